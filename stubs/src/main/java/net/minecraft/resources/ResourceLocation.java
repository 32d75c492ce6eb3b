// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.resources;

/**
 * Nothing checks the characters here, unlike the game, which throws on an invalid namespace or
 * path.
 */
public record ResourceLocation(String namespace, String path) {
    public String toString() { return namespace + ":" + path; }
}
