// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    private static final String[] SKINS = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

    public static ResourceLocation m_118627_(UUID id) { return new ResourceLocation("textures/entity/player/wide/" + SKINS[Math.floorMod(id.hashCode(), SKINS.length)] + ".png"); }
}
