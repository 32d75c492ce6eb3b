/*
 * Registers attribute sets for the Radker, boss and NPC entity types during Forge's
 * attribute-creation event, to which the annotation subscribes this class on the mod bus.
 */
package com.example.eternalchase;

import com.example.eternalchase.entity.BossEntity;
import com.example.eternalchase.entity.ModEntityTypes;
import com.example.eternalchase.entity.PlayerNpcEntity;
import com.example.eternalchase.entity.RadkerEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalchase", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonSetup {

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Each type's set comes from its entity class's createAttributes builder, is finished by
        // m_22265_, and is keyed to the registered type from ModEntityTypes.
        event.put(ModEntityTypes.RADKER.get(), RadkerEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.BOSS.get(),   BossEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.NPC.get(),    PlayerNpcEntity.createAttributes().m_22265_());
    }
}
