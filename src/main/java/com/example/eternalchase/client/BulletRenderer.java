/*
 * Renders BulletEntity through ThrownItemRenderer, which draws the item the bullet reports, with
 * no behaviour of its own.
 */
package com.example.eternalchase.client;

import com.example.eternalchase.entity.BulletEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Draws the bullet as its item, like other thrown items.
 */
public class BulletRenderer extends ThrownItemRenderer<BulletEntity> {
    public BulletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
