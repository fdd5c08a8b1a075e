// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    public CustomRecipe(CraftingBookCategory category) {}

    public abstract boolean matches(CraftingInput input, Level level);
    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);
    public abstract boolean canCraftInDimensions(int width, int height);
    public abstract RecipeSerializer<?> getSerializer();
    /**
     * Every slot comes back empty, with none of the crafting remainders Minecraft leaves.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) { return NonNullList.withSize(input.size(), ItemStack.EMPTY); }
}
