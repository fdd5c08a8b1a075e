// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public interface RecipeSerializer<T> {
    MapCodec<T> codec();
}
