// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    /**
     * Arguments are dropped; no attack ever runs here.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {}
}
