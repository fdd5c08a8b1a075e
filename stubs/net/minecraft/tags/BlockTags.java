// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> LOGS = create("logs");
    public static final TagKey<Block> INCORRECT_FOR_STONE_TOOL = create("incorrect_for_stone_tool");

    /**
     * Keys here hold only a location, unlike the game, whose keys also name the block registry.
     */
    private static TagKey<Block> create(String name) { return new TagKey<>(ResourceLocation.withDefaultNamespace(name)); }
}
