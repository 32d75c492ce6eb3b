// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.nbt;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    public byte m_7060_() { return f_178202_; }
    public int elementType() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    /**
     * Any tag is accepted here, while Minecraft rejects a tag whose type differs from the list's.
     */
    public void add(int i, Tag tag) { list.add(i, tag); }
    public String m_128778_(int i) { return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.m_7916_() : ""; }
}
