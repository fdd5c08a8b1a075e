// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public int getMaxDamage() { return properties.maxDamage; }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
    /**
     * Always false here; Minecraft asks the stack's tool component.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }

    public static class Properties {
        private int maxDamage, maxStackSize = 64;
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; maxStackSize = 1; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
