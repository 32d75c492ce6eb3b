// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource m_269390_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
}
