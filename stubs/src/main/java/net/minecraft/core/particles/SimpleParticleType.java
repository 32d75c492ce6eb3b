// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
