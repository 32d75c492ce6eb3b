// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
}
