/*
 * A server-to-client packet with no payload. The client handler queues m_168713_ on the GUI, and
 * HostTest sees the screamer title become null.
 */
package com.example.eternalchase.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C: clears the title a screamer left on screen.
 */
public final class ResetVisualsPacket {

    public static void encode(ResetVisualsPacket msg, FriendlyByteBuf buf) {
    }

    public static ResetVisualsPacket decode(FriendlyByteBuf buf) {
        return new ResetVisualsPacket();
    }

    public static void handle(ResetVisualsPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Only the client acts; elsewhere the packet is just marked handled.
        if (!ctx.getDirection().getReceptionSide().isClient()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            if (mc == null) {
                return;
            }
            // Runs even when no title is showing.
            mc.f_91065_.m_168713_();
        });
        ctx.setPacketHandled(true);
    }
}
