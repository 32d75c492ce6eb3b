/*
 * A thrown projectile that shows a fixed item, deals DAMAGE to any entity it strikes and then
 * removes itself on the side where f_46443_ is false.
 */
package com.example.eternalchase.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

// Bullet projectile: hurts the entity it hits and is gone after any hit.
public class BulletEntity extends ThrowableItemProjectile {

    /**
     * Flat damage per hit; in HostTest a Radker at 30 health drops to 26.
     */
    private static final float DAMAGE = 4.0F;

    public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected Item m_7881_() {
        // BulletRenderer draws this item.
        return Items.f_42749_;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // The parent handling runs first, then the damage.
        super.m_5790_(result);
        // Thrown damage with the shooter, if any, as the cause.
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), DAMAGE);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // The other side, where f_46443_ is true, leaves the bullet in place.
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }
}
