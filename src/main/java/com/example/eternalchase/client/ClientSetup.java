/*
 * Client-only registration on the mod bus: binds four mod entity types to their renderers and
 * registers the chat-history key mapping held by ChatLogClient.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.entity.ModEntityTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalchase", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Constructors are passed as factories, and the event calls each one with a renderer
        // context when renderers are built.
        event.registerEntityRenderer(ModEntityTypes.RADKER.get(),  RadkerRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.BOSS.get(),    BossRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.BULLET.get(),  BulletRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.NPC.get(),     NpcRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ChatLogClient.OPEN_HISTORY);
    }
}
