/*
 * Defines a boss mob whose update method runs its whole fight on the server. Each update it picks
 * the nearest player that passes a filter within the box from m_20191_().m_82400_(64). It then
 * works in a fixed order: a one-time phase-2 switch, chase, cooldown-gated melee, one-time minion
 * summons at four ratio levels, interval summons in phase 2, a rare screamer roll and particles.
 * The phase flag and the per-level summon flags are written to and read back from the saved tag,
 * so a reloaded boss does not repeat the rage announcement or a level's summon. spawnMinions
 * relies on findGround to place each minion.
 */
package com.example.eternalchase.entity;

import com.example.eternalchase.EternalChaseMod;
import com.example.eternalchase.config.ModConfig;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

// Boss mob with a boss bar, a rage phase and minion summons.
public class BossEntity extends PathfinderMob {

    /**
     * Counter value f_19797_ at the last melee hit; another hit needs the counter to have moved on
     * by BOSS_ATTACK_COOLDOWN. It starts at 0 and is not written to the tag.
     */
    private int lastAttackTick = 0;
    /**
     * Same scheme for the screamer, gated by SCREAMER_COOLDOWN; it is stamped only when the random
     * roll also succeeds.
     */
    private int lastScreamerTick = 0;
    /**
     * Set once, when the ratio first reaches BOSS_PHASE2_THRESHOLD. It switches speed, damage,
     * interval summons and particles, and it is saved so the rage effects play only once per boss.
     */
    private boolean phase2Entered = false;

    /**
     * Bar progress is set every update from the ratio. Players handed to m_6457_ are passed to the
     * bar, those handed to m_6452_ are passed back out, and the bar's m_7706_ runs on both death
     * and removal.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237113_("§4§l§oПовелитель Радкеров"),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS
    );

    /**
     * Ratio levels in falling order for one-time summons; index i pairs with
     * thresholdTriggered[i], so both arrays need the same length. A single hit taking the ratio
     * from 0.9 to 0.5 fires indexes 0 and 1 in the same update.
     */
    private static final float[] MINION_THRESHOLDS = {0.8f, 0.6f, 0.4f, 0.2f};
    /**
     * Saved as thresholdTriggered0 to thresholdTriggered3, so a reloaded boss skips levels it
     * already summoned for.
     */
    private final boolean[] thresholdTriggered = {false, false, false, false};

    /**
     * Vertical velocity used by chaseVertically, and the height gap below which it leaves motion
     * alone.
     */
    private static final double VERTICAL_CHASE_SPEED     = 0.3;
    private static final double VERTICAL_CHASE_THRESHOLD = 1.5;

    public BossEntity(EntityType<? extends PathfinderMob> type, Level world) {
        super(type, world);
        this.m_21530_();
        this.m_146915_(true);
        this.f_19811_ = true;
        this.bossEvent.m_7003_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("phase2Entered", phase2Entered);
        // Key names come from the index, and m_7378_ must build exactly the same names to read the
        // flags back.
        for (int i = 0; i < thresholdTriggered.length; i++) {
            tag.m_128379_("thresholdTriggered" + i, thresholdTriggered[i]);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        phase2Entered = tag.m_128471_("phase2Entered");
        for (int i = 0; i < thresholdTriggered.length; i++) {
            thresholdTriggered[i] = tag.m_128471_("thresholdTriggered" + i);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22281_, 8.0D);
    }

    @Override
    protected void m_8099_() {
        // Only these two goals are registered; movement toward the player comes from the
        // navigation call in m_8119_, not from a goal.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 32.0f));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The cast to ServerLevel below depends on returning here when f_46443_ is set.
        if (this.m_9236_().f_46443_) return;
        if (this.m_213877_()) return;

        // Same ratio as healthRatio below; for example, 30 over 60 gives a half-full bar.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        ServerLevel serverWorld = (ServerLevel) this.m_9236_();

        // The nearest match by m_20270_ becomes the target; the same filter is reused for the
        // announcements, so they reach the same set of players.
        Player target = serverWorld.m_6443_(Player.class,
                        this.m_20191_().m_82400_(64),
                        player -> player.m_6084_() && !player.m_5833_())
                .stream()
                .min(Comparator.comparingDouble(this::m_20270_))
                .orElse(null);

        // Without a target only the bar updates. A crossed phase or summon level waits for the
        // first update that finds a player.
        if (target == null) return;

        float healthRatio = this.m_21223_() / this.m_21233_();

        // --- Phase 2 trigger at configurable threshold ---
        if (!phase2Entered && healthRatio <= ModConfig.BOSS_PHASE2_THRESHOLD.get()) {
            // The flag is set before the effects so that they run only once.
            phase2Entered = true;
            serverWorld.m_5594_(null, this.m_20183_(),
                    SoundEvents.f_215769_, SoundSource.HOSTILE, 0.8f, 0.5f);
            serverWorld.m_8767_(ParticleTypes.f_123744_,
                    this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5, this.m_20189_(),
                    50, 1.0, 1.0, 1.0, 0.05);
            for (Player p : serverWorld.m_6443_(Player.class,
                    this.m_20191_().m_82400_(64), pl -> pl.m_6084_() && !pl.m_5833_())) {
                p.m_5661_(Component.m_237113_("§4§l§oПовелитель в ярости!"), false);
            }
        }

        // --- Chase ---
        double currentSpeed = phase2Entered ? ModConfig.BOSS_PHASE2_SPEED.get() : ModConfig.BOSS_SPEED.get();
        // Navigation is re-aimed at the target every update, using the speed for the current
        // phase.
        this.m_21573_().m_5624_(target, currentSpeed);

        // --- Melee attack ---
        double dist = this.m_20270_(target);
        // dist is taken before the vertical push, so the melee and screamer checks use the
        // position from the start of this step.
        this.chaseVertically(target);
        // Example: with a cooldown of 20, a hit at counter 100 allows the next hit at 120 or
        // later, if the target is still closer than BOSS_ATTACK_RANGE.
        if (dist < ModConfig.BOSS_ATTACK_RANGE.get() && this.f_19797_ - lastAttackTick >= ModConfig.BOSS_ATTACK_COOLDOWN.get()) {
            double currentDamage = phase2Entered ? ModConfig.BOSS_PHASE2_DAMAGE.get() : ModConfig.BOSS_DAMAGE.get();
            target.m_6469_(this.m_269291_().m_269333_(this), (float) currentDamage);
            this.lastAttackTick = this.f_19797_;
            serverWorld.m_5594_(null, this.m_20183_(),
                    SoundEvents.f_215771_, SoundSource.HOSTILE, 0.5f, 0.7f);
        }

        // --- Minion summon at health thresholds ---
        for (int i = 0; i < MINION_THRESHOLDS.length; i++) {
            if (!thresholdTriggered[i] && healthRatio <= MINION_THRESHOLDS[i]) {
                thresholdTriggered[i] = true;
                // Picks uniformly between BOSS_MINION_MIN and BOSS_MINION_MAX inclusive: with 2
                // and 4 the bound is 3, so 0 to 2 is drawn and then 2 is added.
                int count = ModConfig.BOSS_MINION_MIN.get()
                        + serverWorld.f_46441_.m_188503_(
                        ModConfig.BOSS_MINION_MAX.get() - ModConfig.BOSS_MINION_MIN.get() + 1);
                spawnMinions(serverWorld, count, true);
            }
        }

        // --- Phase-2: continuous minion spawning ---
        if (phase2Entered && this.f_19797_ % ModConfig.BOSS_PHASE2_SPAWN_INTERVAL.get() == 0) {
            spawnMinions(serverWorld, 1, false);
        }

        // --- Screamer jumpscare on nearby players (rare) ---
        if (dist < ModConfig.SCREAMER_RANGE.get()
                && this.f_19797_ - lastScreamerTick >= ModConfig.SCREAMER_COOLDOWN.get()
                && serverWorld.f_46441_.m_188501_() < ModConfig.SCREAMER_CHANCE.get().floatValue() / 3.0f) {
            // The configured chance is divided by 3, so a setting of 0.3 gives a 0.1 chance per
            // update once range and cooldown allow it.
            lastScreamerTick = this.f_19797_;
            EternalChaseMod.tryTriggerScreamer((ServerPlayer) target);
        }

        // --- Phase 2 ambient particles ---
        if (phase2Entered) {
            // A smaller burst than the rage burst, repeated every update for as long as phase 2
            // lasts.
            serverWorld.m_8767_(ParticleTypes.f_123744_,
                    this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5, this.m_20189_(),
                    3, 0.6, 0.8, 0.6, 0.01);
        }
    }

    /**
     * Tries count random points on a circle of BOSS_MINION_SPAWN_RADIUS around the boss. A point
     * is skipped, not retried, when findGround finds nothing or the two blocks above its result
     * are not clear, so fewer than count may appear. The announcement still plays when none spawn.
     */
    private void spawnMinions(ServerLevel serverWorld, int count, boolean announceToPlayers) {
        for (int i = 0; i < count; i++) {
            // Example: an angle of π/2 with radius 5 gives cos 0 and sin 1, so the point lies 5
            // blocks along +z from the boss.
            double angle = serverWorld.f_46441_.m_188500_() * Math.PI * 2;
            double sx = this.m_20185_() + Math.cos(angle) * ModConfig.BOSS_MINION_SPAWN_RADIUS.get();
            double sz = this.m_20189_() + Math.sin(angle) * ModConfig.BOSS_MINION_SPAWN_RADIUS.get();

            // The search starts at the boss's own height, so ground higher than the boss at that
            // column is never found.
            BlockPos desired = new BlockPos(
                    Mth.m_14107_(sx),
                    Mth.m_14107_(this.m_20186_()),
                    Mth.m_14107_(sz)
            );
            BlockPos spawnPos = this.findGround(serverWorld, desired);
            if (spawnPos == null) continue;
            if (!serverWorld.m_8055_(spawnPos.m_7494_()).m_60795_()) continue;
            if (!serverWorld.m_8055_(spawnPos.m_6630_(2)).m_60795_()) continue;

            RadkerEntity minion = ModEntityTypes.RADKER.get().m_20615_(serverWorld);
            if (minion != null) {
                // Adding 0.5 centres the minion in its block column.
                minion.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                minion.setHunted(false);
                minion.setRage(false);
                serverWorld.m_7967_(minion);
            }
        }

        // Interval spawns return here without sound or message.
        if (!announceToPlayers) return;

        serverWorld.m_5594_(null, this.m_20183_(),
                SoundEvents.f_215769_, SoundSource.HOSTILE, 0.5f, 0.8f);
        for (Player p : serverWorld.m_6443_(Player.class,
                this.m_20191_().m_82400_(64), pl -> pl.m_6084_() && !pl.m_5833_())) {
            p.m_5661_(Component.m_237113_("§4§l§oПовелитель призывает слуг!"), false);
        }
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Both end paths run m_7706_ before the superclass call.
        this.bossEvent.m_7706_();
        super.m_6667_(source);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        this.bossEvent.m_7706_();
        super.m_142687_(reason);
    }

    // While in water, pushes the boss up or down toward the target when the way is air or liquid.
    private void chaseVertically(Player target) {
        if (!this.m_20069_()) return;
        double dy = target.m_20186_() - this.m_20186_();
        // A gap under 1.5, such as 1.2, leaves motion untouched.
        if (Math.abs(dy) < VERTICAL_CHASE_THRESHOLD) return;

        double direction = Math.signum(dy);
        // Example: a target 3 blocks higher gives a direction of +1, so the block two above is
        // tested and the vertical speed becomes +0.3, with horizontal speed kept.
        BlockPos checkPos = this.m_20183_().m_6630_(direction > 0 ? 2 : -1);
        if (this.m_9236_().m_8055_(checkPos).m_60795_() || this.m_9236_().m_8055_(checkPos).m_278721_()) {
            this.m_20334_(
                    this.m_20184_().f_82479_,
                    direction * VERTICAL_CHASE_SPEED,
                    this.m_20184_().f_82481_);
            this.f_19812_ = true;
        }
    }

    /**
     * Scans one column downward, from the lower of the start height and one below m_151558_, down
     * to m_141937_. It returns the block above the first block that passes m_60828_ and m_60838_
     * and has m_60795_ true above it; any other block lets the scan continue. Returns null if the
     * column has none.
     */
    private BlockPos findGround(ServerLevel level, BlockPos from) {
        int minY = level.m_141937_();
        int maxY = Math.min(from.m_123342_(), level.m_151558_() - 1);
        for (int y = maxY; y >= minY; y--) {
            BlockPos check = new BlockPos(from.m_123341_(), y, from.m_123343_());
            BlockState block = level.m_8055_(check);
            if (block.m_60795_()) continue;
            if (!block.m_60828_(level, check)) continue;
            if (block.m_60838_(level, check)) {
                BlockPos above = check.m_7494_();
                if (level.m_8055_(above).m_60795_()) return above;
            }
        }
        return null;
    }
}
