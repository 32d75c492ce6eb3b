/*
 * Draws PlayerNpcEntity with the wide-arm player model and a 0.5 shadow, hiding six of the model's
 * parts. It picks a default player skin from the entity's m_20148_ value, so the texture depends
 * only on that value.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.entity.PlayerNpcEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

public class NpcRenderer extends MobRenderer<PlayerNpcEntity, PlayerModel<PlayerNpcEntity>> {
    public NpcRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), /*slim=*/false), 0.5F);
        PlayerModel<PlayerNpcEntity> m = this.m_7200_();
        // Спрячем дополнительные части модели
        m.f_103378_.f_104207_ = false;
        m.f_103374_.f_104207_ = false;
        m.f_103375_.f_104207_ = false;
        m.f_103376_.f_104207_ = false;
        m.f_103377_.f_104207_ = false;
        m.f_102809_.f_104207_ = false;
    }

    @Override
    public ResourceLocation m_5478_(PlayerNpcEntity entity) {
        // Стандартный скин по UUID
        return DefaultPlayerSkin.m_118627_(entity.m_20148_());
    }
}
