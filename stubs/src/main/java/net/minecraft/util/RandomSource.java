// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
    private RandomSource(long seed) { super(seed); }
    /**
     * A java.util.Random subclass here; in the game this is an interface.
     */
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
    public int m_188503_(int bound) { return nextInt(bound); }
    public float m_188501_() { return nextFloat(); }
    public double m_188500_() { return nextDouble(); }
    public long m_188505_() { return nextLong(); }
}
