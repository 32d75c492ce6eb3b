/*
 * Carries edited dialog lines from a client back to the server, where the handler checks the
 * sender again before anything is written. Decode caps how many strings it reads. The handler then
 * requires a sender that passes a further check, a PlayerNpcEntity with that UUID in the sender's
 * level that reports isSummonedByNps, and a squared distance of at most 100. Only then are the
 * lines cleaned, stored with setDialogLines, and their count reported back to the player.
 */
package com.example.eternalchase.network;

import com.example.eternalchase.entity.PlayerNpcEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * C→S: apply edited dialog lines to a script-managed NPC the sender is allowed to edit.
 */
public record UpdateNpcDialogPacket(UUID npcId, List<String> lines) {

    public static final int ID = 5;
    /** Max length of a single line from the client. */
    public static final int MAX_LINE_LEN = 256;
    /**
     * Cap on how many lines the handler keeps after sanitizing.
     */
    public static final int MAX_LINES = 16;
    /** Max server-enforced squared distance. */
    public static final double MAX_EDIT_DISTANCE_SQR = 100.0;

    /**
     * Limit applied while decoding, before the handler's own MAX_LINES cut.
     */
    private static final int MAX_DECODED_STRINGS = 16;

    public static void encode(UpdateNpcDialogPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.npcId);
        // lines must be non-null here; sendUpdateNpcDialog replaces null with an empty list.
        buf.m_130130_(msg.lines.size());
        for (String l : msg.lines) {
            buf.m_130070_(l == null ? "" : l);
        }
    }

    public static UpdateNpcDialogPacket decode(FriendlyByteBuf buf) {
        UUID id = buf.m_130259_();
        // If a client declares 40 lines, only the first 16 strings are read.
        int count = Math.min(buf.m_130242_(), MAX_DECODED_STRINGS);
        List<String> lines = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            lines.add(buf.m_130277_());
        }
        return new UpdateNpcDialogPacket(id, lines);
    }

    public static void handle(UpdateNpcDialogPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Copies received on the client are ignored; the rest of the work is queued onto the
        // server thread, where getSender supplies the player.
        if (ctx.getDirection().getReceptionSide().isClient()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) {
                return;
            }
            // The sender must pass this check on its f_8941_ member, otherwise nothing changes.
            if (!player.f_8941_.m_9295_()) {
                return;
            }
            ServerLevel level = (ServerLevel) player.m_9236_();
            Entity entity = level.m_8791_(msg.npcId);
            if (!(entity instanceof PlayerNpcEntity npc)) {
                return;
            }
            // Rejects an NPC whose level is not the sender's own level.
            if (npc.m_9236_() != player.m_9236_()) {
                return;
            }
            // Only NPCs that report isSummonedByNps accept edits; any other NPC is left untouched.
            if (!npc.isSummonedByNps()) {
                return;
            }
            // The result is compared against MAX_EDIT_DISTANCE_SQR, and anything above 100 drops
            // the edit.
            if (player.m_20280_(entity) > MAX_EDIT_DISTANCE_SQR) {
                return;
            }
            List<String> sanitized = new ArrayList<>(msg.lines.size());
            for (String l : msg.lines) {
                if (l == null) {
                    continue;
                }
                // A 300-character line keeps its first 256 characters; shorter lines pass through
                // unchanged.
                String trimmed = l.length() > MAX_LINE_LEN ? l.substring(0, MAX_LINE_LEN) : l;
                sanitized.add(trimmed);
                // Stops once 16 lines are kept; null entries are skipped and do not count toward
                // that limit.
                if (sanitized.size() >= MAX_LINES) {
                    break;
                }
            }
            // The NPC receives the sanitized copy, not the decoded list.
            npc.setDialogLines(sanitized);
            // The confirmation reports how many lines were actually stored, which can be fewer
            // than were sent.
            player.m_5661_(Component.m_237113_(
                    "\u00a75\u00a7l[eternalchase]\u00a7r \u0414\u0438\u0430\u043b\u043e\u0433\u0438 NPC \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u044b (\u00a7d"
                            + sanitized.size() + "\u00a7r \u0441\u0442\u0440\u043e\u043a)."), true);
        });
        ctx.setPacketHandled(true);
    }
}
