/*
 * A Forge game-bus subscriber that takes one durability point from the primitive spear in the
 * player's main hand when the attack target is living. It does nothing on the client side, for
 * other items or for targets that are not living.
 */
package com.calroren;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SpearDurabilityHandler {

    /**
     * Unlike the knife, the spear is a plain Item, so this wears it in melee.
     */
    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        if (player.level().isClientSide() || !(event.getTarget() instanceof LivingEntity)) return;

        ItemStack stack = player.getMainHandItem();
        if (stack.is(ModItems.PRIMITIVE_SPEAR.get())) {
            stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        }
    }
}
