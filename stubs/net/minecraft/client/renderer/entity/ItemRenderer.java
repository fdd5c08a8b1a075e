// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class ItemRenderer {
    /** Each call, for the host and tests to read. */
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(ItemStack stack, Matrix4f pose) {}

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        // Only records the stack and a pose copy; Minecraft draws the item model.
        drawn.add(new Drawn(stack, new Matrix4f(poseStack.last().pose())));
    }
}
