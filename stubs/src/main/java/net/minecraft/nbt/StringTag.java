// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String data) { return new StringTag(data); }
    public byte m_7060_() { return f_178201_; }
}
