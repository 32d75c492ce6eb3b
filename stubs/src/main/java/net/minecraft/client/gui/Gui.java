// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class Gui {
    private final ChatComponent chat = new ChatComponent();
    public final Map<UUID, BossEvent> bossBars = new LinkedHashMap<>();
    public Component overlayMessage, title;
    public int titleTime, titleFadeIn = 10, titleStay = 70, titleFadeOut = 20;
    public ChatComponent m_93076_() { return chat; }
    /**
     * animate is ignored here, while Minecraft uses it to cycle the overlay text colour.
     */
    public void m_93063_(Component message, boolean animate) { overlayMessage = message; }
    public void m_168684_(int fadeIn, int stay, int fadeOut) { titleFadeIn = fadeIn; titleStay = stay; titleFadeOut = fadeOut; }
    public void m_168714_(Component title) { this.title = title; titleTime = titleFadeIn + titleStay + titleFadeOut; }
    public void m_168713_() { title = null; titleTime = 0; }
    public void tick() { if (titleTime > 0 && --titleTime == 0) title = null; }
}
