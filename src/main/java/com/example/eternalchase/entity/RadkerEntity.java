/*
 * A melee monster with fixed attributes and two flags, hunted and rage, which only the setters and
 * the NBT save and load touch here. Goals run in priority order, floating first and then the melee
 * attack, and the target selector picks the nearest player. The flags are written with the vanilla
 * data in m_7380_ and read back in m_7378_, so they survive a save and reload.
 */
package com.example.eternalchase.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Hostile Radker, summoned alone or as the boss's minion. Hunted and Rage are kept in its NBT.
public class RadkerEntity extends Monster {

    private static final String HUNTED_KEY = "Hunted";
    private static final String RAGE_KEY = "Rage";

    private boolean hunted;
    private boolean rage;

    public RadkerEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first value, 30.0, matches the 30.0/30.0 health HostTest lists for a new Radker.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 48.0D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    @Override
    protected void m_8099_() {
        // Priority 0 lets FloatGoal run ahead of the melee goal at 1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public void setHunted(boolean hunted) {
        this.hunted = hunted;
    }

    public void setRage(boolean rage) {
        this.rage = rage;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // super runs first, so the vanilla data and both flags share one tag; m_7378_ follows the
        // same order.
        super.m_7380_(tag);
        tag.m_128379_(HUNTED_KEY, this.hunted);
        tag.m_128379_(RAGE_KEY, this.rage);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // HostTest checks the round trip: rage is set true and saved, an empty tag is loaded, then
        // the saved tag is loaded again, and saving gives Rage true and Hunted false.
        this.hunted = tag.m_128471_(HUNTED_KEY);
        this.rage = tag.m_128471_(RAGE_KEY);
    }
}
