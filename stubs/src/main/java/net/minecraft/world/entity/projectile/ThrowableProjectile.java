// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    public void m_8119_() {
        super.m_8119_();
        Vec3 d = m_20184_();
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_) * 4);
        for (int i = 1; i <= steps && !m_213877_(); i++) {
            Vec3 p = new Vec3(x + d.f_82479_ * i / steps, y + d.f_82480_ * i / steps, z + d.f_82481_ * i / steps);
            Entity hit = m_9236_().m_6443_(Entity.class, new AABB(p.f_82479_, p.f_82480_, p.f_82481_, p.f_82479_, p.f_82480_, p.f_82481_).m_82400_(0.05),
                    e -> e != this && e.m_6084_() && !(e instanceof Projectile)).stream().findFirst().orElse(null);
            if (hit != null) m_6532_(new EntityHitResult(hit));
            else if (!m_9236_().m_8055_(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)).m_60795_()) m_6532_(new HitResult(HitResult.Type.BLOCK));
        }
        // Velocity is never changed here; the game applies gravity and drag every tick.
        m_6034_(x + d.f_82479_, y + d.f_82480_, z + d.f_82481_);
    }
}
