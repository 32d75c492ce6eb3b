// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int clickCount;
    /**
     * Key and category are ignored here, while Minecraft stores both.
     */
    public KeyMapping(String name, int key, String category) { this.name = name; }
    public String m_90860_() { return name; }
    public void click() { clickCount++; }
    public boolean m_90859_() { return clickCount > 0 && clickCount-- > 0; }
}
