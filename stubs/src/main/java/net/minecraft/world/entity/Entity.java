// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }
    public int f_19797_;
    public boolean f_19811_, f_19812_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Vec3 delta = Vec3.f_82478_;
    private boolean removed, shiftKeyDown, inWater;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // The UUID is drawn from the level's seeded random, so the same seed gives the same UUIDs;
        // the game draws it from the entity's own random.
        uuid = new UUID(level.f_46441_.m_188505_(), level.f_46441_.m_188505_());
        m_8097_();
    }
    protected abstract void m_8097_();
    protected abstract void m_7380_(CompoundTag tag);
    protected abstract void m_7378_(CompoundTag tag);
    /**
     * Ticking here only counts ticks and refreshes the water flag from the block at the entity's
     * feet; the game's tick also runs base ticking such as fire and portal handling.
     */
    public void m_8119_() { f_19797_++; inWater = level.m_8055_(m_20183_()).m_278721_(); }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public float m_20206_() { return type.height; }
    public AABB m_20191_() { float w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public float m_20270_(Entity o) { return (float) Math.sqrt(m_20280_(o)); }
    public Vec3 m_20184_() { return delta; }
    public void m_20334_(double dx, double dy, double dz) { delta = new Vec3(dx, dy, dz); }
    public boolean m_20069_() { return inWater; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public boolean m_5833_() { return false; }
    public void m_146915_(boolean glowing) {}
    public boolean m_8077_() { return false; }
    public Component m_7770_() { return null; }
    public String m_6302_() { return uuid.toString(); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_142687_(RemovalReason reason) { removed = true; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
}
