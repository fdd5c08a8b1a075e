// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = register("air", new Block()), WATER = register("water", new Block());
    public static final Block GRASS_BLOCK = register("grass_block", new Block()), DIRT = register("dirt", new Block());
    public static final Block GRAVEL = register("gravel", new Block()), STONE = register("stone", new Block());
    public static final Block COBWEB = register("cobweb", new Block()), SHORT_GRASS = register("short_grass", new Block());
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock());
    /**
     * Tags are fixed here, with only OAK_LOG in LOGS, while Minecraft fills tags from data packs.
     */
    public static final Block OAK_LOG = register("oak_log", new Block(BlockTags.LOGS));

    private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block); }
}
