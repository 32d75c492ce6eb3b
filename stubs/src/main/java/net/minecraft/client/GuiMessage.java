// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client;
import net.minecraft.network.chat.*;

public record GuiMessage(Component f_240363_) {
}
