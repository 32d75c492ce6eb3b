// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.model.geom;
import net.minecraft.resources.*;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
    public static final ModelLayerLocation f_171223_ = new ModelLayerLocation(new ResourceLocation("minecraft", "zombie"), "main");
}
