// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.server.level;

public class ServerPlayerGameMode {
    public boolean creative;
    public boolean m_9295_() { return creative; }
}
