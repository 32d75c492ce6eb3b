// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    /**
     * Defines no synced item stack, unlike the game.
     */
    protected void m_8097_() {}
    protected abstract Item m_7881_();
}
