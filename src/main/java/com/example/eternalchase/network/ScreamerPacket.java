/*
 * A server-to-client packet with no payload. On the client, one queued task sets the title times,
 * shows a red block title and plays a sound on the local player.
 */
package com.example.eternalchase.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.network.NetworkEvent;

/**
 * S→C: the screamer. A red full-screen title for about two seconds and a loud scream.
 */
public final class ScreamerPacket {

    public static void encode(ScreamerPacket msg, FriendlyByteBuf buf) {
    }

    public static ScreamerPacket decode(FriendlyByteBuf buf) {
        return new ScreamerPacket();
    }

    public static void handle(ScreamerPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        if (!ctx.getDirection().getReceptionSide().isClient()) {
            ctx.setPacketHandled(true);
            return;
        }
        ctx.enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            // The local player must exist too, since the sound is played on f_91074_.
            if (mc == null || mc.f_91074_ == null) {
                return;
            }
            // No fade in, 36 ticks shown, 4 ticks fade out: about 2 s.
            mc.f_91065_.m_168684_(0, 36, 4);
            // The times are set before the title so that this title uses them; 36 + 4 = 40 ticks,
            // and HostTest finds the title gone after 40.
            mc.f_91065_.m_168714_(Component.m_237113_("§4§l█████████████████"));
            // Volume 2.0 and pitch 0.6; HostTest reads the volume as 2.00.
            mc.f_91074_.m_5496_(SoundEvents.f_11850_, 2.0F, 0.6F);
        });
        ctx.setPacketHandled(true);
    }
}
