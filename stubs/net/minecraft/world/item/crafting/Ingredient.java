// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }

    /**
     * An empty ingredient rejects every stack here, while Minecraft's accepts an empty stack.
     */
    @Override public boolean test(ItemStack stack) { return !stack.isEmpty() && items.contains(stack.getItem()); }
}
