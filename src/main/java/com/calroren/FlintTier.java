/*
 * Single-instance tool tier giving flint gear 50 uses, mining speed 4, a 1.5 attack-damage bonus
 * and enchantability 5, and making it repairable with sharp flint.
 */
package com.calroren;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum FlintTier implements Tier {
    INSTANCE;

    @Override
    public int getUses() {
        return 50;
    }

    @Override
    public float getSpeed() {
        return 4.0f;
    }

    @Override
    public float getAttackDamageBonus() {
        return 1.5f;
    }

    @Override
    public int getEnchantmentValue() {
        return 5;
    }

    /**
     * Blocks in the returned tag give no drops when mined with a tool of this tier.
     */
    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        // Same harvest level as stone tools
        return BlockTags.INCORRECT_FOR_STONE_TOOL;
    }

    @Override
    public Ingredient getRepairIngredient() {
        return Ingredient.of(ModItems.SHARP_FLINT.get());
    }
}
