// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override public byte m_7060_() { return 9; }
    public int elementType() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
    @Override public Tag get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public Tag remove(int i) { return list.remove(i); }

    @Override
    public void add(int i, Tag tag) {
        if (!list.isEmpty() && tag.m_7060_() != elementType()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + elementType());
        list.add(i, tag);
    }

    public String m_128778_(int i) { return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.m_7916_() : ""; }
}
