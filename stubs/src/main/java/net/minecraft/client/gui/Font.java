// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

// Every character is 6 px wide; formatting codes take no room.
public class Font {
    public final int f_92710_ = 9;

    public int m_92895_(String text) { return text.replaceAll("§.", "").length() * 6; }

    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (m_92895_(joined) <= maxWidth) { line = joined; continue; }
            if (!line.isEmpty()) { String done = line; lines.add(() -> done); }
            line = word;
            while (m_92895_(line) > maxWidth && line.length() > 1) {
                String part = line.substring(0, Math.max(1, maxWidth / 6));
                lines.add(() -> part);
                line = line.substring(part.length());
            }
        }
        if (!line.isEmpty()) { String done = line; lines.add(() -> done); }
        return lines;
    }
}
