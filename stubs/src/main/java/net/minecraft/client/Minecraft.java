// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public Gui f_91065_;
    public final Font f_91062_ = new Font();
    public MultiPlayerGameMode f_91072_;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public Map<EntityType<?>, EntityRenderer<?>> renderers;
    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    public static Minecraft clientOf(ServerPlayer player) { return instance != null && instance.f_91074_ != null && instance.f_91074_.f_108617_.serverPlayer == player ? instance : null; }
    public void join(ServerPlayer player) {
        f_91080_ = null;
        f_91065_ = new Gui();
        f_91072_ = new MultiPlayerGameMode();
        f_91074_ = new LocalPlayer(new Level(true, 0), new ClientPacketListener(player), player.m_6302_());
    }
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Minecraft sizes a new screen to the scaled window, but here every screen is always
        // initialised at 320 by 240.
        if (screen != null) screen.m_6575_(this, 320, 240);
    }
    /**
     * Does far less than Minecraft's tick: only the tick events, the Gui and the open screen run.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        f_91065_.tick();
        if (f_91080_ != null) f_91080_.m_86600_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
