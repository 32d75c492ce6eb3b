// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }

    private final UUID id;
    protected Component name;
    protected float progress = 1.0F;
    protected boolean darkenScreen;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.id = id; this.name = name; }

    public UUID m_18860_() { return id; }
    public Component m_18861_() { return name; }
    public float m_142717_() { return progress; }
    public void m_142711_(float progress) { this.progress = progress; }
    public BossEvent m_7003_(boolean darken) { darkenScreen = darken; return this; }
}
