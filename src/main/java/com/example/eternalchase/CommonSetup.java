package com.example.eternalchase;

import com.example.eternalchase.entity.BossEntity;
import com.example.eternalchase.entity.ModEntityTypes;
import com.example.eternalchase.entity.PlayerNpcEntity;
import com.example.eternalchase.entity.RadkerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalchase", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonSetup {

    /**
     * Attribute sets are registered for RADKER, BOSS and NPC only; BULLET has no entry here,
     * though ClientSetup gives it a renderer.
     */
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // The raw EntityType cast lets the value from the registry object pass to put whatever its
        // generic parameter is.
        event.put((EntityType) ModEntityTypes.RADKER.get(), RadkerEntity.createAttributes().m_22265_());
        event.put((EntityType) ModEntityTypes.BOSS.get(),   BossEntity.createAttributes().m_22265_());
        event.put((EntityType) ModEntityTypes.NPC.get(),    PlayerNpcEntity.createAttributes().m_22265_());
    }
}
