// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.nbt;

public interface Tag {
    byte f_178201_ = 8, f_178202_ = 9;
    byte m_7060_();
}
