// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart f_102809_;
    /**
     * Only hat is read here, while Minecraft also takes the head, body, arms and legs.
     */
    public HumanoidModel(ModelPart root) { f_102809_ = root.m_171324_("hat"); }
}
