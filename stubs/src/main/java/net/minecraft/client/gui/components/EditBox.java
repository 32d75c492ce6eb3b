// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }
    public void m_94199_(int maxLength) { this.maxLength = maxLength; if (value.length() > maxLength) m_94144_(value); }
    public String m_94155_() { return value; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    /**
     * Ignored here, unlike Minecraft.
     */
    public void m_94190_(boolean canLoseFocus) {}
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { g.m_280488_(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0); }
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }
    public boolean m_5534_(char c, int modifiers) {
        if (!m_93696_() || c < ' ' || c == 127 || c == '§') return false;
        // Text always goes on the end here, while Minecraft inserts it at the cursor.
        if (value.length() < maxLength) m_94144_(value + c);
        return true;
    }
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only backspace is handled, while Minecraft also handles delete, arrows and selection
        // shortcuts.
        if (!m_93696_() || keyCode != 259) return false;
        if (!value.isEmpty()) m_94144_(value.substring(0, value.length() - 1));
        return true;
    }
}
