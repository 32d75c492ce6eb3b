/*
 * Entry point on the mod and Forge buses. The constructor registers the deferred entity types on
 * the mod bus, the common config and the network channel. It then subscribes this instance to the
 * Forge bus so that onRegisterCommands runs and adds /nps. /nps creates one PlayerNpcEntity at the
 * caller's position and flags it as summoned by the command before adding it to the level.
 */
package com.example.eternalchase;

import com.example.eternalchase.entity.ModEntityTypes;
import com.example.eternalchase.entity.PlayerNpcEntity;
import com.example.eternalchase.network.NetworkHandler;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: entity register, common config, network channel and /nps.
 */
@Mod("eternalchase")
public class EternalChaseMod {

    public EternalChaseMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntityTypes.ENTITY_TYPES.register(modBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.example.eternalchase.config.ModConfig.SPEC);
        NetworkHandler.init();
        // Registering the instance, not the class, is what lets the non-static onRegisterCommands
        // receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    // /nps needs permission level 2. Only NPCs it summons talk or open the dialog editor.
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("nps")
                .requires(source -> source.m_6761_(2))
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    ServerLevel level = ctx.getSource().m_81372_();
                    PlayerNpcEntity npc = ModEntityTypes.NPC.get().m_20615_(level);
                    // Nothing is added and the command returns 0 if m_20615_ gives no entity.
                    if (npc == null) {
                        return 0;
                    }
                    npc.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                    // The flag is set before m_7967_, so the NPC is already marked when it joins
                    // the level.
                    npc.setSummonedByNps(true);
                    level.m_7967_(npc);
                    // The success feedback goes to the executing source; HostTest expects it as a
                    // chat line.
                    ctx.getSource().m_288197_(() -> Component.m_237113_("§5§l[eternalchase]§r NPC создан."), true);
                    return 1;
                }));
    }

    public static void tryTriggerScreamer(ServerPlayer player) {
        NetworkHandler.sendScreamerTo(player);
    }
}
