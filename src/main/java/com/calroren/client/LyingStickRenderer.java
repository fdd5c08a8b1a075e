/*
 * Draws a ground-lying entity as a flat item model chosen by its item type. The random offset,
 * tilt, roll and scale come from the entity and are filled in the first time it renders. A
 * per-type multiplier then sizes rocks and flint relative to sticks.
 */
package com.calroren.client;

import com.calroren.LyingStickEntity;
import com.calroren.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LyingStickRenderer extends EntityRenderer<LyingStickEntity> {

    public LyingStickRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(LyingStickEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        // A scale of exactly 0 is taken to mean the random properties are unset, so they are
        // filled on first render.
        if (entity.randomScale == 0f) entity.initRandomProps();

        // Base scale from entity, with per-type multiplier
        float scale = entity.randomScale > 0 ? entity.randomScale : 0.6f;
        LyingStickEntity.GroundItemType type = entity.getItemType();
        // A ROCK with randomScale 1.0 draws at 0.9, and one with no positive scale draws at 0.6 ×
        // 0.9 = 0.54. Sticks and any unlisted type keep the base scale.
        scale *= switch (type) {
            case SMALL_ROCK -> 0.70f;
            case ROCK       -> 0.90f;
            case FLINT      -> 0.85f;
            default         -> 1.00f;
        };

        // Sticks are also the model for any type not listed.
        ItemStack stack = switch (type) {
            case SMALL_ROCK -> new ItemStack(ModItems.SMALL_ROCK.get());
            case ROCK       -> new ItemStack(ModItems.ROCK.get());
            case FLINT      -> new ItemStack(Items.FLINT);
            default         -> new ItemStack(Items.STICK);
        };

        poseStack.pushPose();
        // Applies the entity's random horizontal offset and lifts the model 0.05 blocks.
        poseStack.translate(entity.randomOffsetX, 0.05, entity.randomOffsetZ);
        // Order matters: yaw comes first, then the 90° X turn lays the item flat, and the random
        // tilt and roll then act in that lying frame.
        poseStack.mulPose(Axis.YP.rotationDegrees(-entityYaw));
        poseStack.mulPose(Axis.XP.rotationDegrees(90f));
        poseStack.mulPose(Axis.YP.rotationDegrees(entity.randomTilt));
        poseStack.mulPose(Axis.XP.rotationDegrees(entity.randomRoll));
        poseStack.scale(scale, scale, scale);

        Minecraft.getInstance().getItemRenderer().renderStatic(
            stack, ItemDisplayContext.FIXED, packedLight,
            OverlayTexture.NO_OVERLAY, poseStack, buffer,
            entity.level(), entity.getId());

        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(LyingStickEntity entity) {
        return ResourceLocation.parse("minecraft:textures/item/stick.png");
    }
}
