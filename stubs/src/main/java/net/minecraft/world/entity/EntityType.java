// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * With no factory, m_20615_ on this type throws NullPointerException, where Minecraft returns
     * null.
     */
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("minecraft:player");
    private final Builder<T> builder;
    private final String id;
    final float width, height;
    private EntityType(Builder<T> builder, String id) { this.builder = builder; this.id = id; width = builder.width; height = builder.height; }
    public T m_20615_(Level level) { return builder.factory.create(this, level); }
    public Component m_20676_() { return Component.m_237115_("entity." + id.replace(':', '.')); }
    public String toString() { return id; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        /**
         * Drops the category, which Minecraft keeps on the built type.
         */
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this, id); }
    }
}
