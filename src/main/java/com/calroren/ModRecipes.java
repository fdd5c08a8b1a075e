/*
 * Registers two special crafting recipe serializers built with SimpleCraftingRecipeSerializer.
 * Their recipe JSON carries only a crafting-book category, which is passed to the recipe
 * constructor, so any matching logic belongs to the recipe classes.
 */
package com.calroren;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    /**
     * The namespace literal must match CalroRen.MOD_ID, as in the other registers.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "calroren");

    public static final RegistryObject<SimpleCraftingRecipeSerializer<FlintKnappingRecipe>> FLINT_KNAPPING =
            RECIPE_SERIALIZERS.register("flint_knapping",
                    () -> new SimpleCraftingRecipeSerializer<>(FlintKnappingRecipe::new));

    public static final RegistryObject<SimpleCraftingRecipeSerializer<ShardKnappingRecipe>> SHARD_KNAPPING =
            RECIPE_SERIALIZERS.register("shard_knapping",
                    () -> new SimpleCraftingRecipeSerializer<>(ShardKnappingRecipe::new));
}
