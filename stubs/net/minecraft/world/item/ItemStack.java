// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }
    public int getMaxDamage() { return item.getMaxDamage(); }
    public int getDamageValue() { return damage; }
    public ItemStack copy() { return isEmpty() ? EMPTY : copyWithCount(count); }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
    /**
     * Compares only item and damage; Minecraft compares every data component.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.damage == b.damage; }

    /** Adds damage and empties the stack at its maximum; a player with instabuild is spared. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (getMaxDamage() <= 0 || entity instanceof Player player && player.getAbilities().instabuild) return;
        damage += amount;
        if (damage >= getMaxDamage()) shrink(1);
    }

    public CompoundTag save(HolderLookup.Provider registries) {
        // Damage is a top-level key here; Minecraft stores it among the components.
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        tag.putInt("damage", damage);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
        if (item == null) return EMPTY;
        ItemStack stack = new ItemStack(item, tag.getInt("count"));
        stack.damage = tag.getInt("damage");
        return stack;
    }
}
