/*
 * Record packet the server sends to make one client open the NPC dialog editor, filled with an NPC
 * id, a name and its current lines. The list is written as a count followed by each string, and
 * decode rebuilds an ArrayList of that size. A null name and null entries are written as empty
 * strings, so encode never puts nulls on the wire.
 */
package com.example.eternalchase.network;

import com.example.eternalchase.client.NpcDialogEditorScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C: open the NPC dialog editor.
 */
public record OpenNpcEditorPacket(UUID npcId, String npcName, List<String> lines) {

    public static final int ID = 4;

    /**
     * msg.lines must be non-null here; sendOpenNpcEditor substitutes an empty list before building
     * the packet.
     */
    public static void encode(OpenNpcEditorPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.npcId);
        buf.m_130070_(msg.npcName == null ? "" : msg.npcName);
        // The count comes first so decode knows how many strings follow: for three lines the
        // buffer holds the id, the name, 3, then three strings.
        buf.m_130130_(msg.lines.size());
        for (String l : msg.lines) {
            buf.m_130070_(l == null ? "" : l);
        }
    }

    /**
     * Reads in the exact order encode writes, so the screen receives an ArrayList in the original
     * line order.
     */
    public static OpenNpcEditorPacket decode(FriendlyByteBuf buf) {
        UUID id = buf.m_130259_();
        String name = buf.m_130277_();
        int count = buf.m_130242_();
        List<String> lines = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            lines.add(buf.m_130277_());
        }
        return new OpenNpcEditorPacket(id, name, lines);
    }

    public static void handle(OpenNpcEditorPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Any copy not received on the client is ignored, so the editor screen is only built on
        // the client.
        if (!ctx.getDirection().getReceptionSide().isClient()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> {
            // Returns without opening anything when this call yields null.
            Minecraft mc = Minecraft.m_91087_();
            if (mc == null) {
                return;
            }
            // A null name is shown as "". Cast through Object, a dedicated server need not load the
            // screen classes to verify this one.
            mc.m_91152_((Screen) (Object) new NpcDialogEditorScreen(
                    msg.npcName == null ? "" : msg.npcName,
                    msg.npcId,
                    msg.lines
            ));
        });
        ctx.setPacketHandled(true);
    }
}
