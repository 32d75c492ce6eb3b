// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.network;
import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(NetworkDirection getDirection, ServerPlayer getSender) {
        /**
         * Runs the work at once on the calling thread, whereas Forge queues it for the main
         * thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean handled) {}
    }
}
