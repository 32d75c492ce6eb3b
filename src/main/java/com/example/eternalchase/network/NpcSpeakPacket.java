/*
 * Carries one NPC chat line from the server to a single client, then hands the UUID, name and line
 * to ChatHudOverlay.onNpcChat on the client's main thread.
 */
package com.example.eternalchase.network;

import com.example.eternalchase.client.ChatHudOverlay;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to one player to show a line in the client {@link com.example.eternalchase.client.ChatHudOverlay}.
 */
public final class NpcSpeakPacket {

    public static final int ID = 6;

    private final UUID npcUuid;
    private final String npcName;
    private final String line;

    public NpcSpeakPacket(UUID npcUuid, String npcName, String line) {
        this.npcUuid = npcUuid;
        this.npcName = npcName;
        this.line = line;
    }

    public UUID getNpcUuid() {
        return npcUuid;
    }

    public String getNpcName() {
        return npcName;
    }

    public String getLine() {
        return line;
    }

    public static void encode(NpcSpeakPacket msg, FriendlyByteBuf buf) {
        // Fields are written in the order uuid, name, line, and decode reads them back in that
        // same order; the 256 given for the line matches the value used in decode.
        buf.m_130077_(msg.npcUuid);
        buf.m_130070_(msg.npcName == null ? "NPC" : msg.npcName);
        buf.m_130072_(msg.line == null ? "" : msg.line, 256);
    }

    public static NpcSpeakPacket decode(FriendlyByteBuf buf) {
        return new NpcSpeakPacket(buf.m_130259_(), buf.m_130277_(), buf.m_130136_(256));
    }

    /**
     * A copy received on the server is marked handled and ignored. On the client, enqueueWork
     * moves the overlay call off the network thread onto the main thread.
     */
    public static void handle(NpcSpeakPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        if (ctx.getDirection().getReceptionSide().isServer()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> ChatHudOverlay.onNpcChat(msg.getNpcUuid(), msg.getNpcName(), msg.getLine()));
        ctx.setPacketHandled(true);
    }
}
