/*
 * A chargeable throwing spear with 80 durability. Using it starts a bow-style charge. On release,
 * the server spawns a ThrownSpearEntity carrying a copy of the stack damaged by one point, with a
 * launch speed scaled by how long the spear was held, and empties the hand unless the player is in
 * creative mode. In the main hand it is also a melee weapon through attribute modifiers.
 */
package com.calroren;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PrimitiveSpearItem extends Item {

    /**
     * Charge maxes out after 30 ticks, and launch speed runs from 0.4 (barely charged) to 2.5
     * (fully charged).
     */
    private static final int MAX_CHARGE_TICKS = 30;
    private static final float MIN_VELOCITY = 0.4f;
    private static final float MAX_VELOCITY = 2.5f;

    public PrimitiveSpearItem() {
        super(new Item.Properties()
                .durability(80)
                .attributes(createSpearAttributes()));
    }

    private static ItemAttributeModifiers createSpearAttributes() {
        // Damage adds 1.5 + 3.5 = 5.0 to the player's base of 1, for 6 in total, and speed adds
        // -2.8 to the base of 4, leaving 1.2.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                ResourceLocation.fromNamespaceAndPath(CalroRen.MOD_ID, "primitive_spear_damage"),
                                FlintTier.INSTANCE.getAttackDamageBonus() + 3.5,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(
                                ResourceLocation.fromNamespaceAndPath(CalroRen.MOD_ID, "primitive_spear_speed"),
                                -2.8,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        player.playSound(SoundEvents.CROSSBOW_LOADING_START.value(), 0.5f, 1.0f);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // This is large enough that use never ends on its own, so timeLeft counts down from 72000
        // and releaseUsing can recover the charge time.
        return 72000;
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;

        // For example, releasing with timeLeft 71985 gives 15 ticks, a charge of 0.5 and a
        // velocity of 0.4 + 2.1 * 0.5 = 1.45; holding for 45 ticks caps the charge at 1.0 and the
        // velocity at 2.5.
        int chargedTicks = getUseDuration(stack, entity) - timeLeft;
        // Releasing in the same tick as use began throws nothing.
        if (chargedTicks < 1) return;

        float charge = Math.min(chargedTicks, MAX_CHARGE_TICKS) / (float) MAX_CHARGE_TICKS;
        float velocity = MIN_VELOCITY + (MAX_VELOCITY - MIN_VELOCITY) * charge;

        InteractionHand hand = player.getUsedItemHand();

        if (!level.isClientSide()) {
            // The thrown spear gets its own copy, so damaging it doesn't touch the held stack,
            // which is cleared separately below.
            ItemStack thrownStack = stack.copy();
            thrownStack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));

            ThrownSpearEntity spear = new ThrownSpearEntity(level, player, thrownStack);
            // shootFromRotation sets the motion with an inaccuracy of 1.0; the position is
            // overwritten afterwards, which leaves that motion unchanged.
            spear.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, velocity, 1.0f);

            Vec3 eye = player.getEyePosition();
            Vec3 look = player.getLookAngle();
            spear.setPos(
                    eye.x + look.x * 0.5,
                    eye.y + look.y * 0.5,
                    eye.z + look.z * 0.5
            );

            level.addFreshEntity(spear);
            player.playSound(SoundEvents.TRIDENT_THROW.value(), 1.0f, 1.0f);

            // Creative players keep the spear in hand.
            if (!player.getAbilities().instabuild) {
                player.setItemInHand(hand, ItemStack.EMPTY);
            }
        }
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return state.getBlock() == Blocks.COBWEB;
    }
}
