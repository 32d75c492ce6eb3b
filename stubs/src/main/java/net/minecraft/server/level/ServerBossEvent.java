// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

// Players added see the bar on their client's Gui, as the game's boss-event packets would show it.
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }

    public void m_6543_(ServerPlayer player) {
        Minecraft mc = Minecraft.clientOf(player);
        if (players.add(player) && mc != null) mc.f_91065_.bossBars.put(m_18860_(), this);
    }

    public void m_6539_(ServerPlayer player) {
        Minecraft mc = Minecraft.clientOf(player);
        if (players.remove(player) && mc != null) mc.f_91065_.bossBars.remove(m_18860_());
    }

    public void m_7706_() { for (ServerPlayer p : List.copyOf(players)) m_6539_(p); }
    public Set<ServerPlayer> m_8324_() { return Set.copyOf(players); }
}
