// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();

    public Player(Level level) { super(null, level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    @Override public Vec3 getEyePosition() { return new Vec3(getX(), getY() + 1.62, getZ()); }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        // Spawns at rest with no motion or pickup delay; Minecraft throws the item forward.
        ItemEntity item = new ItemEntity(level(), getX(), getEyePosition().y - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }
}
