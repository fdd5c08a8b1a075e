// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    /**
     * Both stacks are ignored here.
     */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        this.owner = owner;
    }

    public Entity getOwner() { return owner; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    public double getBaseDamage() { return baseDamage; }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        // Adds no spread and no shooter motion, and applies roll to the whole pitch, while
        // Minecraft adds it to the vertical part only.
        setDeltaMovement(calculateViewVector(xRot + roll, yRot).scale(velocity));
        setXRot(xRot);
        setYRot(yRot);
    }

    protected void onHitEntity(EntityHitResult result) {}

    protected void onHitBlock(BlockHitResult result) {
        Vec3 hit = result.getLocation();
        setPos(hit.x, hit.y, hit.z);
        setDeltaMovement(Vec3.ZERO);
    }

    protected abstract ItemStack getDefaultPickupItem();
}
