// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type);
        health = m_21233_();
    }
    public static AttributeSupplier.Builder m_21183_() { return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }
    protected void m_8097_() {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    /**
     * Removed at once here; the game removes a dying entity after its death animation.
     */
    public void m_6667_(DamageSource source) { m_142687_(RemovalReason.KILLED); }
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // No armour or hurt cooldown applies here.
        health = Math.max(0, health - amount);
        if (health == 0) m_6667_(source);
        return true;
    }
}
