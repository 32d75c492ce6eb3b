// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.projectile;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    public Entity m_19749_() { return null; }
    protected void m_6532_(HitResult result) {
        // Block hits reach no hook here; the game also dispatches them.
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) {}
}
