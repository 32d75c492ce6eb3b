// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

// Creative and spectator players take no damage. Messages reach the player's client, if joined.
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public int permissionLevel;

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    @Override public boolean m_5833_() { return f_8941_.m_9290_() == GameType.SPECTATOR; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return f_8941_.m_9290_() == GameType.SURVIVAL && super.m_6469_(source, amount);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        Minecraft mc = Minecraft.clientOf(this);
        if (mc == null) return;
        if (actionBar) mc.f_91065_.m_93063_(message, false);
        else mc.f_91065_.m_93076_().m_93785_(message);
    }
}
