/*
 * Renders RadkerEntity with the shared humanoid model layer and one fixed texture.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.entity.RadkerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Radkers use the zombie-shaped humanoid model with a shadow radius of 0.5.
 */
public class RadkerRenderer extends MobRenderer<RadkerEntity, HumanoidModel<RadkerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("eternalchase", "textures/entity/radker.png");

    public RadkerRenderer(EntityRendererProvider.Context context) {
        // Uses the same layer as BossRenderer but at normal size, since m_7546_ is not overridden
        // here.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(RadkerEntity entity) {
        // Every Radker gets this texture; the hunted and rage flags do not change it.
        return TEXTURE;
    }
}
