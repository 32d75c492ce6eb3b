// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.server.level;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public int permissionLevel;
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public boolean m_6469_(DamageSource source, float amount) { return !f_8941_.m_9295_() && super.m_6469_(source, amount); }
    public void m_5661_(Component message, boolean actionBar) {
        Minecraft mc = Minecraft.clientOf(this);
        // Goes straight to the local client GUI, where the game sends a packet to the player.
        if (mc != null && actionBar) mc.f_91065_.m_93063_(message, false);
        else if (mc != null) mc.f_91065_.m_93076_().m_93785_(message);
    }
}
