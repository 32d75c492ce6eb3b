// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.resources;
import java.util.*;
import net.minecraft.resources.*;

public class DefaultPlayerSkin {
    /**
     * Minecraft chooses from more default skins, slim ones among them, but only two wide ones are
     * used here.
     */
    private static final String[] SKINS = {"steve", "alex"};
    public static ResourceLocation m_118627_(UUID id) { return new ResourceLocation("minecraft", "textures/entity/player/wide/" + SKINS[Math.floorMod(id.hashCode(), SKINS.length)] + ".png"); }
}
