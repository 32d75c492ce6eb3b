// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.model.geom;
import java.util.*;

public class ModelPart {
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children = new HashMap<>();
    /**
     * A missing child is created here, while Minecraft throws for an unknown name.
     */
    public ModelPart m_171324_(String name) { return children.computeIfAbsent(name, n -> new ModelPart()); }
}
