// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.ai.goal;

/**
 * Has none of the game's use, start, stop or tick hooks.
 */
public abstract class Goal {
}
