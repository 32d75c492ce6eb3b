/*
 * Carries one Radker chat line from server to client. encode and decode use the same field order
 * (UUID, name, message) and the same 256-character cap on the message. handle passes the line to
 * ChatHudOverlay.onNpcChat on the client's main thread.
 */
package com.example.eternalchase.network;

import com.example.eternalchase.client.ChatHudOverlay;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C: a chat line from a Radker, shown in the client {@link ChatHudOverlay} like an NPC line.
 */
public record RadkerChatPacket(UUID senderUuid, String senderName, String message) {

    // Coded like NpcSpeakPacket: nulls are replaced on write, the message is limited to 256.
    public static void encode(RadkerChatPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.senderUuid);
        // The default name means decode never produces a null name.
        buf.m_130070_(msg.senderName == null ? "Radker" : msg.senderName);
        buf.m_130072_(msg.message == null ? "" : msg.message, 256);
    }

    public static RadkerChatPacket decode(FriendlyByteBuf buf) {
        return new RadkerChatPacket(buf.m_130259_(), buf.m_130277_(), buf.m_130136_(256));
    }

    public static void handle(RadkerChatPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // A copy arriving on the server is marked handled and dropped.
        if (ctx.getDirection().getReceptionSide().isServer()) {
            ctx.setPacketHandled(true);
            return;
        }
        // enqueueWork defers the update to the client thread, where onRenderGui also reads the HUD
        // lines.
        ctx.enqueueWork(() -> ChatHudOverlay.onNpcChat(msg.senderUuid, msg.senderName, msg.message));
        ctx.setPacketHandled(true);
    }
}
