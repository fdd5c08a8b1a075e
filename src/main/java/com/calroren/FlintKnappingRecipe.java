/*
 * A shapeless crafting recipe built from a material item, a hammerstone item and a result stack.
 * The public constructor fixes flint, rock and two flint shards, and subclasses pass their own
 * three through the protected one. matches counts the two items across every grid slot. assemble
 * hands out a copy of the result. getRemainingItems puts one hammerstone back in each slot that
 * held it.
 */
package com.calroren;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Flint struck with a rock gives 2 flint shards. The grid must hold exactly one of each, in any
 * slots, and nothing else. The rock is the hammerstone and stays in its slot.
 */
public class FlintKnappingRecipe extends CustomRecipe {

    private final Item material;
    private final Item hammerstone;
    /**
     * Kept as a template; assemble returns a copy, so a crafted stack can change without altering
     * this field.
     */
    private final ItemStack result;

    public FlintKnappingRecipe(CraftingBookCategory category) {
        this(category, Items.FLINT, ModItems.ROCK.get(), new ItemStack(ModItems.FLINT_SHARD.get(), 2));
    }

    protected FlintKnappingRecipe(CraftingBookCategory category, Item material, Item hammerstone,
                                  ItemStack result) {
        super(category);
        this.material = material;
        this.hammerstone = hammerstone;
        this.result = result;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        int materials = 0;
        int hammerstones = 0;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            // The material is tested first, so an item that equals both material and hammerstone
            // counts only as material.
            if (stack.is(material)) {
                materials++;
            } else if (stack.is(hammerstone)) {
                hammerstones++;
            } else {
                // Any other item rejects the grid at once, wherever it sits.
                return false;
            }
        }
        // Example: flint, rock and two empty slots give counts 1 and 1, a match; two flints and a
        // rock give 2 and fail.
        return materials == 1 && hammerstones == 1;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    /**
     * The hammerstone that the craft takes from its slot is handed back.
     */
    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Every slot starts empty, so the material and any empty slot leave nothing behind.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++) {
            if (input.getItem(i).is(hammerstone)) {
                // Each slot holding the hammerstone gets one back, even if it held a larger stack.
                remaining.set(i, input.getItem(i).copyWithCount(1));
            }
        }
        return remaining;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Two slots are the fewest that can hold both items, so a 1x1 grid is refused and any grid
        // of two or more slots is allowed.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.FLINT_KNAPPING.get();
    }
}
