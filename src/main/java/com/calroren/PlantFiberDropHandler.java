/*
 * On the server, breaking short grass or the lower half of tall grass has a 60% chance to spawn
 * one or two plant fibers at the block's centre. These come on top of the block's usual drops,
 * because the event is never cancelled.
 */
package com.calroren;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlantFiberDropHandler {

    private static final float DROP_CHANCE = 0.60f;
    private static final Random random = new Random();

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side break events are ignored, so fibers spawn only once.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockState state = event.getState();
        BlockPos pos = event.getPos();

        boolean isTallGrass = state.getBlock() == Blocks.TALL_GRASS;
        boolean isShortGrass = state.getBlock() == Blocks.SHORT_GRASS;

        if (!isTallGrass && !isShortGrass) return;

        // Only breaking the lower half rolls for fibers; breaking the upper half gives nothing.
        if (isTallGrass) {
            DoubleBlockHalf half = state.getValue(DoublePlantBlock.HALF);
            if (half == DoubleBlockHalf.UPPER) return;
        }

        // nextFloat returns a value in [0, 1), so values of 0.6 and up (40% of rolls) exit here.
        if (random.nextFloat() >= DROP_CHANCE) return;

        int count = 1 + random.nextInt(2); // 1-2 fibers
        ItemStack drop = new ItemStack(ModItems.PLANT_FIBER.get(), count);

        double x = pos.getX() + 0.5;
        double y = pos.getY() + 0.5;
        double z = pos.getZ() + 0.5;
        ItemEntity itemEntity = new ItemEntity(level, x, y, z, drop);
        itemEntity.setDefaultPickUpDelay();
        // Adds a small sideways scatter of up to ±0.075 per axis and an upward pop of 0.2 to 0.3.
        itemEntity.setDeltaMovement(
                (random.nextDouble() - 0.5) * 0.15,
                0.2 + random.nextDouble() * 0.1,
                (random.nextDouble() - 0.5) * 0.15
        );
        level.addFreshEntity(itemEntity);
    }
}
