/*
 * Builds the common config spec from one shared builder. Static fields initialise in source order,
 * so each define lands in the section that is open at that point. Boss values go under boss,
 * SCREAMER_RANGE pops boss and opens screamer, and SPEC pops screamer and builds. A new value must
 * sit in its section's run of fields, and SPEC must stay last.
 */
package com.example.eternalchase.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config for the boss fight and the screamer. Times are in ticks.
 */
public final class ModConfig {

    /**
     * The comment text is attached to the boss section pushed right after it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder().comment("Повелитель Радкеров").push("boss");

    public static final ForgeConfigSpec.DoubleValue BOSS_SPEED = BUILDER.defineInRange("speed", 1.0, 0.0, 10.0);
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_SPEED = BUILDER.defineInRange("phase2Speed", 1.4, 0.0, 10.0);
    /**
     * Bounded to 0..1, unlike the speeds, which allow 0 to 10, and the damages, which allow 0 to
     * 1000.
     */
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_THRESHOLD = BUILDER.defineInRange("phase2Threshold", 0.5, 0.0, 1.0);
    public static final ForgeConfigSpec.DoubleValue BOSS_ATTACK_RANGE = BUILDER.defineInRange("attackRange", 3.0, 0.0, 64.0);
    public static final ForgeConfigSpec.IntValue BOSS_ATTACK_COOLDOWN = BUILDER.defineInRange("attackCooldown", 20, 0, 1200);
    public static final ForgeConfigSpec.DoubleValue BOSS_DAMAGE = BUILDER.defineInRange("damage", 8.0, 0.0, 1000.0);
    public static final ForgeConfigSpec.DoubleValue BOSS_PHASE2_DAMAGE = BUILDER.defineInRange("phase2Damage", 12.0, 0.0, 1000.0);
    /**
     * The two minion bounds are defined independently, each within 0..32.
     */
    public static final ForgeConfigSpec.IntValue BOSS_MINION_MIN = BUILDER.defineInRange("minionMin", 2, 0, 32);
    public static final ForgeConfigSpec.IntValue BOSS_MINION_MAX = BUILDER.defineInRange("minionMax", 4, 0, 32);
    public static final ForgeConfigSpec.DoubleValue BOSS_MINION_SPAWN_RADIUS = BUILDER.defineInRange("minionSpawnRadius", 4.0, 0.0, 32.0);
    /**
     * Its minimum is 1, so this interval cannot be set to zero ticks.
     */
    public static final ForgeConfigSpec.IntValue BOSS_PHASE2_SPAWN_INTERVAL = BUILDER.defineInRange("phase2SpawnInterval", 200, 1, 72000);

    public static final ForgeConfigSpec.DoubleValue SCREAMER_RANGE = BUILDER.pop().push("screamer").defineInRange("range", 16.0, 0.0, 64.0);
    public static final ForgeConfigSpec.DoubleValue SCREAMER_CHANCE = BUILDER.defineInRange("chance", 0.3, 0.0, 1.0);
    /**
     * 600 ticks is 30 seconds at 20 ticks per second.
     */
    public static final ForgeConfigSpec.IntValue SCREAMER_COOLDOWN = BUILDER.defineInRange("cooldown", 600, 0, 72000);

    public static final ForgeConfigSpec SPEC = BUILDER.pop().build();
}
