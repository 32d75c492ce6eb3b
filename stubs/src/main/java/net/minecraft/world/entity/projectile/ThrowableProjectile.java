// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Moves by its motion each tick (no gravity or drag), checking the way in steps of a quarter block.
public abstract class ThrowableProjectile extends Projectile {

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 d = m_20184_();
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_) / 0.25));
        for (int i = 1; i <= steps && !m_213877_(); i++) {
            double px = x + d.f_82479_ * i / steps, py = y + d.f_82480_ * i / steps, pz = z + d.f_82481_ * i / steps;
            Entity owner = m_19749_();
            List<Entity> hit = m_9236_().m_6443_(Entity.class, new AABB(px, py, pz, px, py, pz).m_82400_(0.05),
                    e -> e != this && e != owner && e.m_6084_() && !(e instanceof Projectile));
            if (!hit.isEmpty()) m_6532_(new EntityHitResult(hit.get(0)));
            else if (!m_9236_().m_8055_(BlockPos.m_274561_(px, py, pz)).m_60795_()) m_6532_(new HitResult(HitResult.Type.BLOCK, new Vec3(px, py, pz)));
        }
        m_6034_(x + d.f_82479_, y + d.f_82480_, z + d.f_82481_);
    }
}
