// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public record SimpleCraftingRecipeSerializer<T extends CustomRecipe>(Factory<T> constructor) implements RecipeSerializer<T> {
    private static final MapCodec<CraftingBookCategory> CATEGORY = CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC);

    /**
     * Only a map codec here, unlike the game's serializer, which also has a network codec.
     */
    @Override public MapCodec<T> codec() { return json -> constructor.create(CATEGORY.decode(json)); }

    public interface Factory<T> { T create(CraftingBookCategory category); }
}
