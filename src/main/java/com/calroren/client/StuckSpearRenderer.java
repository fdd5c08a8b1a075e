/*
 * Draws a stuck spear as the primitive spear item model, aimed along the direction synced from the
 * entity. render wraps the entity's dirX/dirY/dirZ in a new vector and hands it to renderSpear.
 * renderSpear rotates +Z onto that vector, applies fixed model-alignment rotations, and draws one
 * shared spear stack inside its own pushed pose.
 */
package com.calroren.client;

import com.calroren.ModItems;
import com.calroren.StuckSpearEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class StuckSpearRenderer extends EntityRenderer<StuckSpearEntity> {

    /**
     * Every spear is drawn with this one shared stack, not with the entity's stored stack.
     */
    private static final ItemStack SPEAR_STACK =
        new ItemStack(ModItems.PRIMITIVE_SPEAR.get());

    public StuckSpearRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    public void render(StuckSpearEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // A fresh vector is passed because renderSpear may overwrite it.
        renderSpear(entity, new Vector3f(entity.dirX, entity.dirY, entity.dirZ), poseStack, buffer, packedLight);
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /**
     * Thrown spears are drawn through this too, so they look like the stuck spears they become.
     */
    static void renderSpear(Entity entity, Vector3f target, PoseStack poseStack,
                            MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();

        // Rotate entity's local +Z axis to point along target
        Vector3f forward = new Vector3f(0f, 0f, 1f);
        // A zero direction, such as one loaded without direction tags, gives rotationTo nothing to
        // rotate to, so +Z is used. This writes into the caller's vector.
        if (target.lengthSquared() < 0.0001f) target.set(0f, 0f, 1f);
        Quaternionf rotation = new Quaternionf().rotationTo(forward, target);
        poseStack.mulPose(rotation);

        // Fixed rotations that align the item model with the stored direction
        poseStack.mulPose(Axis.XP.rotationDegrees(90f));
        // The two Z turns add up to a net +45° about Z.
        poseStack.mulPose(Axis.ZP.rotationDegrees(-45f));
        poseStack.mulPose(Axis.ZP.rotationDegrees(90f));

        Minecraft.getInstance().getItemRenderer().renderStatic(
            SPEAR_STACK, ItemDisplayContext.FIXED, packedLight,
            OverlayTexture.NO_OVERLAY, poseStack, buffer,
            entity.level(), entity.getId());

        poseStack.popPose();
    }

    @Override
    public ResourceLocation getTextureLocation(StuckSpearEntity entity) {
        return ResourceLocation.parse("calroren:textures/item/primitive_spear.png");
    }
}
