// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.phys;

public class HitResult {
    /**
     * Lacks the game's MISS type and hit location.
     */
    public enum Type { BLOCK, ENTITY }
    private final Type type;
    public HitResult(Type type) { this.type = type; }
    public Type m_6662_() { return type; }
}
