/*
 * Keeps the HUD lines in LINES under the class lock. onNpcChat, called for decoded chat packets,
 * adds a line and copies it to ChatLogClient. onClientTick advances a private tick counter and
 * drops expired lines. onRenderGui draws the remaining lines top to bottom in insertion order.
 */
package com.example.eternalchase.client;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Top-left HUD lines spoken by NPCs and Radkers: one line per speaker, at most MAX_LINES, each
 * shown for LINE_TICKS client ticks. Every line also goes into the chat log.
 */
@Mod.EventBusSubscriber(modid = "eternalchase", value = Dist.CLIENT)
public final class ChatHudOverlay {

    /**
     * Counted against clientTicks rather than world time, so a line added at tick t goes at the
     * end of tick t + 100; HostTest still sees it after 99 ticks and not after 100.
     */
    private static final int LINE_TICKS = 100;
    private static final int MAX_LINES = 5;
    private static final int MARGIN = 4;

    private record HudLine(UUID speaker, String text, long expiresAt) {
    }

    private static final List<HudLine> LINES = new ArrayList<>();
    private static long clientTicks = 0;

    // A new line from the same speaker replaces the old one; beyond MAX_LINES the oldest goes.
    public static synchronized void onNpcChat(UUID speaker, String name, String line) {
        String text = name + ": " + line;
        ChatLogClient.add(Component.m_237113_(text));
        // Removing before adding moves a repeat speaker to the bottom. With lines A to E, a new
        // line from B gives A, C, D, E, B, while a sixth speaker F pushes out A.
        LINES.removeIf(l -> l.speaker().equals(speaker));
        LINES.add(new HudLine(speaker, text, clientTicks + LINE_TICKS));
        while (LINES.size() > MAX_LINES) {
            LINES.remove(0);
        }
    }

    @SubscribeEvent
    public static synchronized void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only the END phase keeps one increment per client tick.
        if (event.phase != TickEvent.Phase.END) return;
        clientTicks++;
        LINES.removeIf(l -> l.expiresAt() <= clientTicks);
    }

    @SubscribeEvent
    public static synchronized void onRenderGui(RenderGuiEvent.Post event) {
        GuiGraphics g = event.getGuiGraphics();
        Font font = Minecraft.m_91087_().f_91062_;
        // The first line sits at 4,4, and each following line is f_92710_ plus one pixel lower.
        int y = MARGIN;
        for (HudLine l : LINES) {
            g.m_280488_(font, l.text(), MARGIN, y, 0xFFFFFFFF);
            y += font.f_92710_ + 1;
        }
    }
}
