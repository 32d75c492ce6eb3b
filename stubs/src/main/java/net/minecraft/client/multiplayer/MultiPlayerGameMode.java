// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public boolean isDestroying;
    public void m_105276_() { isDestroying = false; }
}
