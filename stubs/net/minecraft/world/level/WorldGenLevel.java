// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel {
    BlockState getBlockState(BlockPos pos);

    ServerLevel getLevel();
}
