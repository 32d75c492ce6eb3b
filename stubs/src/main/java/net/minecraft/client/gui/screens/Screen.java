// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    protected Minecraft f_96541_;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;
    /**
     * The title is dropped, while Minecraft keeps it for the screen's title and narration.
     */
    protected Screen(Component title) {}
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_169413_();
        m_7856_();
    }
    protected void m_7856_() {}
    protected void m_232761_() { m_169413_(); m_7856_(); }
    protected void m_169413_() { widgets.clear(); focused = null; }
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
    /**
     * Draws nothing, while Minecraft fills in a background here.
     */
    public void m_280273_(GuiGraphics g) {}
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { for (AbstractWidget w : widgets) w.m_88315_(g, mouseX, mouseY, partialTick); }
    public void m_86600_() {}
    public boolean m_7043_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape closes here even when m_7043_ gives false, unlike Minecraft, and Tab does not
        // move focus.
        if (keyCode == 256) m_7379_();
        return keyCode == 256 || focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }
    public void m_7522_(AbstractWidget w) {
        if (focused != null) focused.m_93692_(false);
        (focused = w).m_93692_(true);
    }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget w : widgets) {
            if (!w.m_6375_(mouseX, mouseY, button)) continue;
            m_7522_(w);
            return true;
        }
        return false;
    }
}
