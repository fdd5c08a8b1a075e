// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * Only three items exist here, where Minecraft registers many.
     */
    public static final Item AIR = register("air"), STICK = register("stick"), FLINT = register("flint");

    private static Item register(String name) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())); }
}
