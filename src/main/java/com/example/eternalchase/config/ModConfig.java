package com.example.eternalchase.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config for the boss fight and the screamer. Times are in ticks.
 */
public final class ModConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue BOSS_SPEED;
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_SPEED;
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_THRESHOLD;
    public static final ForgeConfigSpec.DoubleValue BOSS_ATTACK_RANGE;
    public static final ForgeConfigSpec.IntValue BOSS_ATTACK_COOLDOWN;
    public static final ForgeConfigSpec.DoubleValue BOSS_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_DAMAGE;
    public static final ForgeConfigSpec.IntValue BOSS_MINION_MIN;
    public static final ForgeConfigSpec.IntValue BOSS_MINION_MAX;
    public static final ForgeConfigSpec.DoubleValue BOSS_MINION_SPAWN_RADIUS;
    public static final ForgeConfigSpec.IntValue BOSS_PHASE2_SPAWN_INTERVAL;

    public static final ForgeConfigSpec.DoubleValue SCREAMER_RANGE;
    public static final ForgeConfigSpec.DoubleValue SCREAMER_CHANCE;
    public static final ForgeConfigSpec.IntValue SCREAMER_COOLDOWN;

    private ModConfig() {
    }

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Повелитель Радкеров").push("boss");
        BOSS_SPEED = builder.comment("Chase speed").defineInRange("speed", 1.0, 0.0, 10.0);
        BOSS_PHASE2_SPEED = builder.comment("Chase speed in phase 2").defineInRange("phase2Speed", 1.4, 0.0, 10.0);
        BOSS_PHASE2_THRESHOLD = builder.comment("Health ratio at which phase 2 starts")
                .defineInRange("phase2Threshold", 0.5, 0.0, 1.0);
        BOSS_ATTACK_RANGE = builder.comment("Melee range in blocks").defineInRange("attackRange", 3.0, 0.0, 64.0);
        BOSS_ATTACK_COOLDOWN = builder.comment("Ticks between hits").defineInRange("attackCooldown", 20, 0, 1200);
        BOSS_DAMAGE = builder.comment("Damage per hit").defineInRange("damage", 8.0, 0.0, 1000.0);
        BOSS_PHASE2_DAMAGE = builder.comment("Damage per hit in phase 2").defineInRange("phase2Damage", 12.0, 0.0, 1000.0);
        BOSS_MINION_MIN = builder.comment("Fewest Radkers per summon").defineInRange("minionMin", 2, 0, 32);
        BOSS_MINION_MAX = builder.comment("Most Radkers per summon").defineInRange("minionMax", 4, 0, 32);
        BOSS_MINION_SPAWN_RADIUS = builder.comment("Summon radius in blocks").defineInRange("minionSpawnRadius", 4.0, 0.0, 32.0);
        BOSS_PHASE2_SPAWN_INTERVAL = builder.comment("Ticks between phase 2 summons")
                .defineInRange("phase2SpawnInterval", 200, 1, 72000);
        builder.pop();

        builder.push("screamer");
        SCREAMER_RANGE = builder.comment("Range in blocks").defineInRange("range", 16.0, 0.0, 64.0);
        SCREAMER_CHANCE = builder.comment("Chance per check").defineInRange("chance", 0.3, 0.0, 1.0);
        SCREAMER_COOLDOWN = builder.comment("Ticks between screamers").defineInRange("cooldown", 600, 0, 72000);
        builder.pop();

        SPEC = builder.build();
    }
}
