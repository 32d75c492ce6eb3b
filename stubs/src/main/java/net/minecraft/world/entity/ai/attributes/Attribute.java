// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double m_22082_) {
}
