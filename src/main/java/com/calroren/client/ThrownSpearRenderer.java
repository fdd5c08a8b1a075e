/*
 * A client-only renderer for thrown spears that hands the drawing to
 * StuckSpearRenderer.renderSpear. It passes the entity's current velocity as the direction, so a
 * flying spear is drawn like a spear stuck along its flight. The base class render runs
 * afterwards.
 */
package com.calroren.client;

import com.calroren.ThrownSpearEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ThrownSpearRenderer extends EntityRenderer<ThrownSpearEntity> {

    public ThrownSpearRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    public void render(ThrownSpearEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Drawn pointing along its flight.
        Vec3 motion = entity.getDeltaMovement();
        // A spear thrown along +X at speed 1.45 gets the same pose as a stuck spear with direction
        // (1, 0, 0), as the test checks, so only this vector's direction affects the pose.
        StuckSpearRenderer.renderSpear(entity, new Vector3f((float) motion.x, (float) motion.y, (float) motion.z),
            poseStack, buffer, packedLight);
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(ThrownSpearEntity entity) {
        return ResourceLocation.parse("calroren:textures/item/primitive_spear.png");
    }
}
