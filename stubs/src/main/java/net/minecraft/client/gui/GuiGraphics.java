// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private int[] scissor;
    public int m_280488_(Font font, String text, int x, int y, int color) {
        if (scissor == null || y + font.f_92710_ > scissor[1] && y < scissor[3]) drawn.add(x + "," + y + " " + text);
        return x + font.m_92895_(text) + 1;
    }
    public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) { return m_280488_(font, text.text(), x, y, color); }
    /**
     * Minecraft keeps a stack of scissor areas, but here a new area replaces the last and drawing
     * checks only vertical overlap.
     */
    public void m_280588_(int x1, int y1, int x2, int y2) { scissor = new int[] {x1, y1, x2, y2}; }
    public void m_280618_() { scissor = null; }
}
