// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.world.entity;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }
    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D); }
    protected void m_8099_() {}
    /**
     * Persistence and no-AI flags are ignored here; the game stores both.
     */
    public void m_21530_() {}
    public void m_21557_(boolean noAi) {}
    public PathNavigation m_21573_() { return navigation; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
}
