// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    private final CraftingBookCategory category;

    public CustomRecipe(CraftingBookCategory category) { this.category = category; }

    public CraftingBookCategory category() { return category; }
    public abstract boolean matches(CraftingInput input, Level level);
    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);
    public abstract boolean canCraftInDimensions(int width, int height);
    public abstract RecipeSerializer<?> getSerializer();
    /** What is left in each slot after crafting. */
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) { return NonNullList.withSize(input.size(), ItemStack.EMPTY); }
}
