// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Set<TagKey<Block>> tags;

    @SafeVarargs
    public Block(TagKey<Block>... tags) { this.tags = Set.of(tags); }

    /**
     * Builds a new state on each call, where Minecraft shares one.
     */
    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
}
