package com.calroren;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * A flint shard struck with a small rock, the hammerstone, gives a sharp flint.
 */
public class ShardKnappingRecipe extends FlintKnappingRecipe {

    public ShardKnappingRecipe(CraftingBookCategory category) {
        super(category, ModItems.FLINT_SHARD.get(), ModItems.SMALL_ROCK.get(),
            new ItemStack(ModItems.SHARP_FLINT.get()));
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.SHARD_KNAPPING.get();
    }
}
