// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world;
import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { PURPLE }
    public enum BossBarOverlay { PROGRESS }
    private final UUID id = UUID.randomUUID();
    private final Component name;
    private float progress = 1.0F;
    /**
     * Colour and overlay are dropped here; the game keeps both.
     */
    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }
    public UUID m_18860_() { return id; }
    public Component m_18861_() { return name; }
    public float m_142717_() { return progress; }
    public void m_142711_(float progress) { this.progress = progress; }
    public BossEvent m_7003_(boolean darkenScreen) { return this; }
}
