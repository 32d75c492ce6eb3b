// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) { super(false, seed); }
    public boolean m_7967_(Entity entity) {
        for (Entity other : entities) {
            if (entity instanceof ServerPlayer p) other.m_6457_(p);
            if (other instanceof ServerPlayer p) entity.m_6457_(p);
        }
        return entities.add(entity);
    }
    public Entity m_8791_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id) && !e.m_213877_()).findFirst().orElse(null); }
    public List<Entity> getAllEntities() { return List.copyOf(entities); }
    public void tick() {
        for (Entity e : getAllEntities()) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
    /**
     * Returns the count and only logs text, where the game returns how many players were sent the
     * particles.
     */
    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        effects.add(String.format("particles %s x%d at %.1f %.1f %.1f", type, count, x, y, z));
        return count;
    }
}
