// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.network.simple;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
    private record Message(int id, Class<?> type, BiConsumer encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer handler) {}
    private final Map<Integer, Message> byId = new TreeMap<>();
    private final Map<Class<?>, Message> byType = new HashMap<>();
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        byId.put(id, new Message(id, type, encoder, decoder, handler));
        byType.put(type, byId.get(id));
    }
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // Encodes and decodes through a buffer in-process, handling each message at once for every
        // player with a client, where Forge sends over the network.
        for (ServerPlayer p : target.players()) if (Minecraft.clientOf(p) != null) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }
    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.f_108617_.serverPlayer); }
    private void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        Message out = byType.get(message.getClass());
        buf.m_130130_(out.id());
        out.encoder().accept(message, buf);
        Message in = byId.get(buf.m_130242_());
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        in.handler().accept(in.decoder().apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
    }
    public Set<Integer> ids() { return byId.keySet(); }
}
