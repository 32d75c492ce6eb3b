// Stand-in for Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity.projectile;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    public void m_5602_(Entity owner) { ownerUUID = owner == null ? null : owner.m_20148_(); }
    public Entity m_19749_() { return ownerUUID != null && m_9236_() instanceof ServerLevel level ? level.m_8791_(ownerUUID) : null; }
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) {}
}
