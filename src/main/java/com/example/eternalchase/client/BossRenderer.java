/*
 * Renders BossEntity with the humanoid model scaled by SCALE. Both the shadow radius and the pose
 * scale derive from SCALE, and every boss uses the same texture.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.entity.BossEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The humanoid model at twice the size, to match the boss's doubled hitbox.
 */
public class BossRenderer extends MobRenderer<BossEntity, HumanoidModel<BossEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("eternalchase", "textures/entity/boss.png");
    private static final float SCALE = 2.0F;

    public BossRenderer(EntityRendererProvider.Context context) {
        // The shadow radius is 0.5 * 2 = 1.0, twice the Radker's.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F * SCALE);
    }

    @Override
    protected void m_7546_(BossEntity entity, PoseStack poseStack, float partialTick) {
        // Scales x, y and z by 2 before the model is drawn. HostTest calls this with a null
        // entity, which the method never reads.
        poseStack.m_85841_(SCALE, SCALE, SCALE);
    }

    @Override
    public ResourceLocation m_5478_(BossEntity entity) {
        // The entity is ignored, so the same location is returned even for null.
        return TEXTURE;
    }
}
