/*
 * A sword-type flint knife on FlintTier whose main-hand attack damage and speed are set through
 * attribute modifiers, and which counts as the correct tool only for cobwebs.
 */
package com.calroren;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PrimitiveKnifeItem extends SwordItem {

    public PrimitiveKnifeItem() {
        super(FlintTier.INSTANCE, new Item.Properties()
                .attributes(createKnifeAttributes()));
    }

    private static ItemAttributeModifiers createKnifeAttributes() {
        // Damage adds 1.5 + 2.0 = 3.5 to the player's base of 1, for 4.5 in total, and speed adds
        // -1.6 to the base of 4, giving 2.4 attacks per second. Both apply only in the main hand.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                ResourceLocation.fromNamespaceAndPath(CalroRen.MOD_ID, "primitive_knife_damage"),
                                FlintTier.INSTANCE.getAttackDamageBonus() + 2.0,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(
                                ResourceLocation.fromNamespaceAndPath(CalroRen.MOD_ID, "primitive_knife_speed"),
                                -1.6,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    /**
     * Returns false for every block except cobweb, regardless of the tier's harvest tag.
     */
    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return state.getBlock() == Blocks.COBWEB;
    }
}
