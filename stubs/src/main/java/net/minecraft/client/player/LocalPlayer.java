// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;
    /**
     * Takes a name, unlike Minecraft, whose constructor also takes the client, stats and recipe
     * book.
     */
    public LocalPlayer(Level clientLevel, ClientPacketListener connection, String name) { super(clientLevel, name); f_108617_ = connection; }
}
