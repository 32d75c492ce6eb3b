/*
 * A server-to-client packet with no payload: encode writes nothing and decode returns a fresh
 * instance. On the client, handle queues a call to m_105276_ on the game mode, and HostTest sees
 * the breaking flag go from true to false.
 */
package com.example.eternalchase.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C: stops the local player's block breaking.
 */
public final class ResetMiningPacket {

    public static void encode(ResetMiningPacket msg, FriendlyByteBuf buf) {
    }

    public static ResetMiningPacket decode(FriendlyByteBuf buf) {
        return new ResetMiningPacket();
    }

    public static void handle(ResetMiningPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Any side other than the client marks it handled and does nothing.
        if (!ctx.getDirection().getReceptionSide().isClient()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            // With no game mode there is nothing being broken.
            if (mc == null || mc.f_91072_ == null) {
                return;
            }
            mc.f_91072_.m_105276_();
        });
        ctx.setPacketHandled(true);
    }
}
