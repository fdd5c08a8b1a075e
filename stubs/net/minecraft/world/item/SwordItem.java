// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;

    /**
     * Only durability is set here, unlike the game's sword, which also wears down on hits.
     */
    public SwordItem(Tier tier, Item.Properties properties) { super(properties.durability(tier.getUses())); this.tier = tier; }

    @Override public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return tier.getRepairIngredient().test(repairCandidate); }
}
