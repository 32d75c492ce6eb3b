// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui.components;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    protected Button(Builder b) { super(b.x, b.y, b.width, b.height, b.message); onPress = b.onPress; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void m_5716_(double mouseX, double mouseY) { onPress.onPress(this); }
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.m_91087_().f_91062_;
        // Only the label is drawn, not the button background that Minecraft renders.
        g.m_280488_(font, message.getString(), x + (width - font.m_92895_(message.getString())) / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
    public interface OnPress {
        void onPress(Button button);
    }
    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;
        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Button m_253136_() { return new Button(this); }
    }
}
