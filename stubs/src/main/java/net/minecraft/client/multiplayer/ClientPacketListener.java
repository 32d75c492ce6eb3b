// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.multiplayer;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class ClientPacketListener {
    public final ServerPlayer serverPlayer;
    public ClientPacketListener(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }
    /**
     * Skips the network: every player in the sender's level gets the line at once, and commands
     * run locally.
     */
    public void m_246175_(String message) {
        for (Player p : serverPlayer.m_9236_().m_6907_()) p.m_5661_(Component.m_237113_("<" + serverPlayer.m_6302_() + "> " + message), false);
    }
    public void m_246623_(String command) {
        CommandSourceStack source = new CommandSourceStack(serverPlayer);
        try {
            Commands.DISPATCHER.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }
}
