// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();
    public byte m_7060_() { return 10; }
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag) instanceof Tag old ? old : null; }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * Type 99, which Minecraft treats as any number, matches nothing here.
     */
    public boolean m_128425_(String key, int type) {
        Object o = tags.get(key);
        int id = o == null ? 0 : o instanceof Byte ? 1 : o instanceof Integer ? 3 : ((Tag) o).m_7060_();
        return id == type;
    }
    public ListTag m_128437_(String key, int elementType) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.elementType() == elementType) ? l : new ListTag();
    }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Number n && n.byteValue() != 0; }
}
