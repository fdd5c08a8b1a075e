// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20f;
    private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public float getHealth() { return health; }

    /** Ignored while invulnerableTime lasts, which a hit sets. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Any hit is dropped while invulnerableTime is above zero; Minecraft lets a harder hit
        // through after half the time.
        if (invulnerableTime > 0) return false;
        health -= amount;
        invulnerableTime = 20;
        return true;
    }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemStack getMainHandItem() { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
    public void startUsingItem(InteractionHand hand) { usedItemHand = hand; }
    public InteractionHand getUsedItemHand() { return usedItemHand; }
}
