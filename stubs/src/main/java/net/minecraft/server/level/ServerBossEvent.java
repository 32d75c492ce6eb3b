// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new HashSet<>();
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
    /**
     * Writes straight into the player's local client boss list, where the game sends a packet
     * instead.
     */
    public void m_6543_(ServerPlayer player) { if (players.add(player) && Minecraft.clientOf(player) != null) Minecraft.clientOf(player).f_91065_.bossBars.put(m_18860_(), this); }
    public void m_6539_(ServerPlayer player) { if (players.remove(player) && Minecraft.clientOf(player) != null) Minecraft.clientOf(player).f_91065_.bossBars.remove(m_18860_()); }
    public void m_7706_() { List.copyOf(players).forEach(this::m_6539_); }
}
