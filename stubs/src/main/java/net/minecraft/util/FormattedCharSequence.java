// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.util;

public interface FormattedCharSequence {
    /**
     * Just returns a string, where the game's interface visits styled characters.
     */
    String text();
}
