// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
    /**
     * Picks every other player in the entity's level, whereas Forge sends only to players tracking
     * the entity.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> e.m_9236_().m_6907_().stream()
            .filter(p -> p != e && p instanceof ServerPlayer).map(p -> (ServerPlayer) p).toList());
    private final Function<T, List<ServerPlayer>> players;
    private PacketDistributor(Function<T, List<ServerPlayer>> players) { this.players = players; }
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(players.apply(input.get())); }
    public record PacketTarget(List<ServerPlayer> players) {}
}
