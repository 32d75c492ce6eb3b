// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// A dead player stays in the level with no health.
public abstract class Player extends LivingEntity {
    private final String name;

    protected Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }

    @Override public String m_6302_() { return name; }
    @Override public void m_6667_(DamageSource source) {}
    public void m_5661_(Component message, boolean actionBar) {}
}
