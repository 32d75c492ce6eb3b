// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private GameType gameType = GameType.SURVIVAL;

    public GameType m_9290_() { return gameType; }
    public boolean m_9295_() { return gameType == GameType.CREATIVE; }
    public void setGameMode(GameType gameType) { this.gameType = gameType; }
}
