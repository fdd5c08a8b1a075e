// Stand-in for Minecraft, written from the mod's calls: builds the recipe from its file's
// category, misc when there is none.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public class SimpleCraftingRecipeSerializer<T extends CustomRecipe> implements RecipeSerializer<T> {
    private static final MapCodec<CraftingBookCategory> CATEGORY =
            CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC);
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) { this.constructor = constructor; }

    @Override
    public MapCodec<T> codec() { return json -> constructor.create(CATEGORY.decode(json)); }

    @FunctionalInterface
    public interface Factory<T> {
        T create(CraftingBookCategory category);
    }
}
