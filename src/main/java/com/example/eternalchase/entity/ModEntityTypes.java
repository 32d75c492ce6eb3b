/*
 * Registers four entity types under the eternalchase namespace through one DeferredRegister. Each
 * is built lazily in a supplier from a constructor reference, a category and a width and height,
 * and is exposed as a RegistryObject that resolves only after registration has run. BossEntity
 * reads RADKER through this object when it spawns minions. ENTITY_TYPES must be attached to the
 * mod event bus before any of these types exist.
 */
package com.example.eternalchase.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "eternalchase");

    public static final RegistryObject<EntityType<RadkerEntity>> RADKER =
            ENTITY_TYPES.register("radker", () ->
                    EntityType.Builder.m_20704_(RadkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_("eternalchase:radker")
            );

    /**
     * The box is 1.2 wide, twice RADKER's 0.6, but 3.6 tall against RADKER's 1.95.
     */
    public static final RegistryObject<EntityType<BossEntity>> BOSS =
            ENTITY_TYPES.register("boss", () ->
                    EntityType.Builder.m_20704_(BossEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.2f, 3.6f) // ~2x Radker
                            .m_20712_("eternalchase:boss")
            );

    /** Custom bullet projectile. */
    public static final RegistryObject<EntityType<BulletEntity>> BULLET =
            ENTITY_TYPES.register("bullet", () ->
                    EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC)
                            .m_20699_(0.1f, 0.1f)
                            .m_20712_("eternalchase:bullet")
            );

    /** Decorative NPC mob with configurable dialog lines (sneak + right-click editor). */
    public static final RegistryObject<EntityType<PlayerNpcEntity>> NPC =
            ENTITY_TYPES.register("npc_player", () ->
                    EntityType.Builder.m_20704_(PlayerNpcEntity::new, MobCategory.MISC)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_("eternalchase:npc_player")
            );
}
