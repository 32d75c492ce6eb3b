// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    protected final Component message;
    public boolean f_93623_ = true;
    private boolean focused;
    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { m_87963_(g, mouseX, mouseY, partialTick); }
    protected abstract void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick);
    /**
     * Unlike Minecraft, which also requires the widget to be active and visible, this test looks
     * only at the bounds.
     */
    public boolean m_5953_(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * The button is ignored and no click sound plays, while Minecraft also checks visibility and
     * that the button is valid.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || !m_5953_(mouseX, mouseY)) return false;
        m_5716_(mouseX, mouseY);
        return true;
    }
    public void m_5716_(double mouseX, double mouseY) {}
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean m_5534_(char c, int modifiers) { return false; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public boolean m_93696_() { return focused; }
}
