// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.commands;
import java.util.function.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final ServerPlayer player;
    public CommandSourceStack(ServerPlayer player) { this.player = player; }
    public ServerPlayer m_81375_() throws CommandSyntaxException { return player; }
    public ServerLevel m_81372_() { return (ServerLevel) player.m_9236_(); }
    public boolean m_6761_(int level) { return player.permissionLevel >= level; }
    /**
     * broadcastToAdmins is ignored here, while Minecraft also tells operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { player.m_5661_(message.get(), false); }
    public void m_81352_(Component message) { player.m_5661_(Component.m_237113_("§c" + message.getString()), false); }
}
