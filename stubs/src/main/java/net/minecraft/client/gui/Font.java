// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int f_92710_ = 9;
    /**
     * Every character counts 6 pixels here once § codes are removed, unlike Minecraft's per-glyph
     * widths.
     */
    public int m_92895_(String text) { return text.replaceAll("§.", "").length() * 6; }
    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line != null && m_92895_(line + " " + word) <= maxWidth) line += " " + word;
            else if (line != null) { String done = line; lines.add(() -> done); line = word; }
            else line = word;
        }
        if (line != null) { String done = line; lines.add(() -> done); }
        return lines;
    }
}
