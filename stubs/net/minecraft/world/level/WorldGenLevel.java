// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface WorldGenLevel {
    BlockState getBlockState(BlockPos pos);

    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box);

    boolean addFreshEntity(Entity entity);

    ServerLevel getLevel();
}
