// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double value) { return (int) Math.floor(value); }
}
