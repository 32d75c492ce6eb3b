// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.network.chat;

public record MutableComponent(String getString) implements Component {
    /**
     * Gives the plain text, unlike Minecraft, whose toString describes the contents and style.
     */
    public String toString() { return getString; }
}
