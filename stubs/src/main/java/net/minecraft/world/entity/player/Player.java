// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final String name;
    protected Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }
    public String m_6302_() { return name; }
    /**
     * Dying does nothing here, so a player at zero health stays in the level.
     */
    public void m_6667_(DamageSource source) {}
    public void m_5661_(Component message, boolean actionBar) {}
}
