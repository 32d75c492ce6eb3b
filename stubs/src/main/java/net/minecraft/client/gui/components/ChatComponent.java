// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.gui.components;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;

public class ChatComponent {
    private final List<GuiMessage> f_93760_ = new ArrayList<>();
    /**
     * Unlike Minecraft, messages are not wrapped into display lines.
     */
    public void m_93785_(Component message) {
        f_93760_.add(0, new GuiMessage(message));
        while (f_93760_.size() > 100) f_93760_.remove(f_93760_.size() - 1);
    }
    public List<GuiMessage> messages() { return List.copyOf(f_93760_); }
}
