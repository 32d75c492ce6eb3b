// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
