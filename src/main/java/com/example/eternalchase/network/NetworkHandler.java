/*
 * Builds one SimpleChannel lazily, registers seven message types on it, and offers helpers that
 * send each packet to one player, to every player tracking an entity, or from the client to the
 * server. init can be called repeatedly and is synchronized, and each helper calls it while the
 * shared static channel is still null, so callers need no set-up order. Helpers that take a target
 * or sender entity return quietly when it is null. Helpers that take a list or string that may be
 * null swap it for an empty or default value before building the packet.
 */
package com.example.eternalchase.network;

import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Registers and exposes the mod's network channel.
 *
 * Packet IDs:
 * <ul>
 *   <li>0: screamer command packet</li>
 *   <li>1: client visual reset packet</li>
 *   <li>2: mining visual reset packet</li>
 *   <li>3: chat line sent to players tracking the sender entity</li>
 *   <li>4: Server opens the NPC dialog editor on the client.</li>
 *   <li>5: Client sends the edited dialog lines back (server validates scripted summon + OP + level).</li>
 *   <li>6: Server sends a small NPC chat line to the target's screen.</li>
 * </ul>
 */
public final class NetworkHandler {

    /**
     * Version string advertised by both sides, checked only through acceptsProtocolVersion below.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final ResourceLocation CHANNEL_ID = new ResourceLocation("eternalchase", "main");

    /**
     * Shared channel, null until init runs; every helper checks it before sending.
     */
    private static SimpleChannel channel;

    private NetworkHandler() {
    }

    /**
     * The null check inside the lock makes concurrent or repeat calls return without creating a
     * second channel or registering the IDs again.
     */
    public static synchronized void init() {
        if (channel != null) {
            return;
        }

        // Both acceptor arguments point to the same method, so client and server decide version
        // acceptance the same way.
        channel = NetworkRegistry.newSimpleChannel(
                CHANNEL_ID,
                () -> PROTOCOL_VERSION,
                NetworkHandler::acceptsProtocolVersion,
                NetworkHandler::acceptsProtocolVersion
        );

        // IDs 0 to 3 are literals, while 4 to 6 come from each packet's ID constant, and every ID
        // must stay distinct on this channel.
        channel.registerMessage(
                0,
                ScreamerPacket.class,
                ScreamerPacket::encode,
                ScreamerPacket::decode,
                ScreamerPacket::handle
        );
        channel.registerMessage(
                1,
                ResetVisualsPacket.class,
                ResetVisualsPacket::encode,
                ResetVisualsPacket::decode,
                ResetVisualsPacket::handle
        );
        channel.registerMessage(
                2,
                ResetMiningPacket.class,
                ResetMiningPacket::encode,
                ResetMiningPacket::decode,
                ResetMiningPacket::handle
        );
        channel.registerMessage(
                3,
                RadkerChatPacket.class,
                RadkerChatPacket::encode,
                RadkerChatPacket::decode,
                RadkerChatPacket::handle
        );
        channel.registerMessage(
                OpenNpcEditorPacket.ID,
                OpenNpcEditorPacket.class,
                OpenNpcEditorPacket::encode,
                OpenNpcEditorPacket::decode,
                OpenNpcEditorPacket::handle
        );
        channel.registerMessage(
                UpdateNpcDialogPacket.ID,
                UpdateNpcDialogPacket.class,
                UpdateNpcDialogPacket::encode,
                UpdateNpcDialogPacket::decode,
                UpdateNpcDialogPacket::handle
        );
        channel.registerMessage(
                NpcSpeakPacket.ID,
                NpcSpeakPacket.class,
                NpcSpeakPacket::encode,
                NpcSpeakPacket::decode,
                NpcSpeakPacket::handle
        );
    }

    /**
     * This helper and the next two send a freshly built packet to the single given player through
     * PacketDistributor.PLAYER.
     */
    public static void sendScreamerTo(ServerPlayer target) {
        if (channel == null) {
            init();
        }
        channel.send(PacketDistributor.PLAYER.with(() -> target), new ScreamerPacket());
    }

    public static void resetClientVisuals(ServerPlayer target) {
        if (channel == null) {
            init();
        }
        channel.send(PacketDistributor.PLAYER.with(() -> target), new ResetVisualsPacket());
    }

    public static void sendResetMiningTo(ServerPlayer target) {
        if (channel == null) {
            init();
        }
        channel.send(PacketDistributor.PLAYER.with(() -> target), new ResetMiningPacket());
    }

    /**
     * Goes to every player tracking senderEntity, so the entity's position decides who receives
     * it; the UUID and name are passed in separately and are not read from the entity.
     */
    public static void broadcastRadkerChat(Entity senderEntity, UUID senderUuid, String senderName, String message) {
        if (channel == null) {
            init();
        }
        if (senderEntity == null) {
            return;
        }
        channel.send(PacketDistributor.TRACKING_ENTITY.with(() -> senderEntity), new RadkerChatPacket(senderUuid, senderName, message));
    }

    /**
     * A null lines list becomes an empty immutable list, so the packet's encode can always call
     * size on it.
     */
    public static void sendOpenNpcEditor(ServerPlayer target, UUID npcId, String npcName, List<String> lines) {
        if (channel == null) {
            init();
        }
        if (target == null) {
            return;
        }
        channel.send(PacketDistributor.PLAYER.with(() -> target),
                new OpenNpcEditorPacket(npcId, npcName, lines == null ? List.of() : lines));
    }

    /**
     * Called on the client; the server handler redoes every check, and a null list is sent as zero
     * lines.
     */
    public static void sendUpdateNpcDialog(UUID npcId, List<String> lines) {
        if (channel == null) {
            init();
        }
        channel.sendToServer(new UpdateNpcDialogPacket(npcId, lines == null ? List.of() : lines));
    }

    /**
     * Null name and line become "NPC" and "", the same defaults the packet's encode applies.
     */
    public static void sendNpcSpeakTo(ServerPlayer target, UUID npcId, String npcName, String line) {
        if (channel == null) {
            init();
        }
        if (target == null) {
            return;
        }
        channel.send(PacketDistributor.PLAYER.with(() -> target),
                new NpcSpeakPacket(npcId, npcName == null ? "NPC" : npcName, line == null ? "" : line));
    }

    /**
     * Returning true for every string means neither side turns a peer away over its version value.
     */
    private static boolean acceptsProtocolVersion(String incomingVersion) {
        return true;
    }
}
