/*
 * Spawns one LyingStickEntity during world generation. It checks, in order, that the block below
 * the origin is in the configured ground set, that the origin block is air or (if allowed) water,
 * and that no other LyingStickEntity sits inside a spacing box around it. Any failed check returns
 * false before anything is added.
 */
package com.calroren.worldgen;

import com.calroren.LyingStickEntity;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.AABB;

public class GroundItemFeature extends Feature<GroundItemFeatureConfig> {
    /**
     * Horizontal half-width of the search box in blocks; the box spans 2 blocks vertically each
     * way.
     */
    private static final int MIN_SPACING = 4;

    public GroundItemFeature(Codec<GroundItemFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<GroundItemFeatureConfig> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        GroundItemFeatureConfig config = context.config();

        // Check valid ground below
        BlockPos groundPos = origin.below();
        BlockState groundState = level.getBlockState(groundPos);
        // validGround() builds a new Set on each call, so this membership test pays for a copy
        // every placement.
        if (!config.validGround().contains(groundState.getBlock())) {
            return false;
        }

        // Check the block at origin is air or water
        BlockState aboveState = level.getBlockState(origin);
        boolean isAir = aboveState.isAir();
        boolean isWater = aboveState.getBlock() == Blocks.WATER;
        if (!isAir && !isWater) {
            return false;
        }
        // Water only passes here when allowUnderwater is set; air passes regardless.
        if (isWater && !config.allowUnderwater()) {
            return false;
        }

        // Check minimum spacing from other ground items
        int x = origin.getX();
        int y = origin.getY();
        int z = origin.getZ();
        // For origin (10, 64, -3) the box runs x 6 to 14, y 62 to 66 and z -7 to 1, so any stick
        // inside rejects this spot.
        AABB searchBox = new AABB(
            x - MIN_SPACING, y - 2, z - MIN_SPACING,
            x + MIN_SPACING, y + 2, z + MIN_SPACING
        );
        List<LyingStickEntity> nearby = level.getEntitiesOfClass(
            LyingStickEntity.class, searchBox);
        if (!nearby.isEmpty()) {
            return false;
        }

        // Place the entity
        LyingStickEntity entity = new LyingStickEntity(
            level.getLevel(), x + 0.5, y, z + 0.5, config.itemType());
        level.addFreshEntity(entity);

        return true;
    }
}
