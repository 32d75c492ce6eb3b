// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.*;

public class Commands {
    /**
     * Minecraft keeps one dispatcher for each Commands instance, not a static one.
     */
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
}
