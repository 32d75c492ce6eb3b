/*
 * Holds the client's chat log in LOG behind the class lock. ChatHudOverlay appends spoken lines
 * through add, importVanillaHistory copies vanilla messages not yet seen, and snapshot hands out a
 * copy to ChatHistoryScreen. OPEN_HISTORY defaults to the H key and is polled each client tick.
 */
package com.example.eternalchase.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.GuiMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * The client's own chat log, oldest first: NPC and Radker lines, plus the vanilla chat imported
 * when the history screen opens. OPEN_HISTORY opens ChatHistoryScreen.
 */
@Mod.EventBusSubscriber(modid = "eternalchase", value = Dist.CLIENT)
public final class ChatLogClient {

    public static final KeyMapping OPEN_HISTORY = new KeyMapping(
            "key.eternalchase.open_history", GLFW.GLFW_KEY_H, "key.categories.eternalchase");

    private static final List<Component> LOG = new ArrayList<>();
    /** Newest vanilla message already imported; the ones above it in allMessages are new. */
    private static GuiMessage lastImported;

    public static synchronized void add(Component line) {
        LOG.add(line);
    }

    // allMessages keeps the newest first: those before lastImported are new, added oldest first.
    public static synchronized void importVanillaHistory(Minecraft mc) {
        if (mc == null) return;
        ChatComponent chat = mc.f_91065_.m_93076_();
        // Read by reflection from the chat component's private field f_93760_.
        List<GuiMessage> all = ObfuscationReflectionHelper.getPrivateValue(ChatComponent.class, chat, "f_93760_");
        // Counts the entries in front of lastImported, by identity. With [m3, m2, m1] and
        // lastImported m1, fresh is 2, so m2 then m3 are added and m3 is remembered. On the first
        // call lastImported is null and every message is fresh.
        int fresh = 0;
        while (fresh < all.size() && all.get(fresh) != lastImported) fresh++;
        for (int i = fresh - 1; i >= 0; i--) {
            LOG.add(all.get(i).f_240363_());
        }
        // Left unchanged when nothing is new, including when the list is empty.
        if (fresh > 0) lastImported = all.get(0);
    }

    public static synchronized List<Component> snapshot() {
        // Returns a copy, so the screen can read it while new lines are appended.
        return new ArrayList<>(LOG);
    }

    // Every click is consumed; only those made while no screen is open open the history.
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        while (OPEN_HISTORY.m_90859_()) {
            // HostTest relies on this: with the NPC dialog editor open, the history key leaves the
            // editor in place.
            if (mc.f_91080_ == null) {
                mc.m_91152_(new ChatHistoryScreen());
            }
        }
    }
}
