/*
 * A spear projectile built on the arrow class that carries a copy of the thrown item stack and
 * turns back into that item when it lands. Hitting an entity deals fixed damage and clears the
 * target's hurt cooldown; on the server it also drops the stack as an item. Hitting a block
 * instead spawns a StuckSpearEntity pointing along the flight direction. In both cases the
 * projectile discards itself, and thrownStack is saved with the entity, so the same item survives
 * a reload.
 */
package com.calroren;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownSpearEntity extends AbstractArrow {

    /**
     * Applied as base damage in both constructors.
     */
    private static final float THROW_DAMAGE = 7.5f;

    /**
     * Stays EMPTY for spears created by type alone until save data fills it. Wherever it is used,
     * an empty value falls back to a new primitive spear.
     */
    private ItemStack thrownStack = ItemStack.EMPTY;

    public ThrownSpearEntity(EntityType<? extends ThrownSpearEntity> type, Level level) {
        super(type, level);
        this.setBaseDamage(THROW_DAMAGE);
    }

    public ThrownSpearEntity(Level level, LivingEntity shooter, ItemStack stack) {
        // The superclass receives fresh primitive-spear stacks, while the thrower's actual stack
        // is kept separately in thrownStack.
        super(ModEntities.THROWN_SPEAR.get(), shooter, level,
            new ItemStack(ModItems.PRIMITIVE_SPEAR.get()),
            new ItemStack(ModItems.PRIMITIVE_SPEAR.get()));
        this.thrownStack = stack.copy();
        this.setBaseDamage(THROW_DAMAGE);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        Entity shooterEntity = this.getOwner();

        // Damage is credited to the thrower when one is known, and otherwise to the spear itself.
        DamageSource source = this.damageSources().thrown(this, shooterEntity != null ? shooterEntity : this);
        target.hurt(source, (float) this.getBaseDamage());
        // Resetting the cooldown stops it from blocking another hit that lands right after this
        // one.
        target.invulnerableTime = 0;

        this.playSound(SoundEvents.ARROW_HIT, 1f, 1.2f);

        // Only the server spawns the dropped item, so no client-side copy is created.
        if (!this.level().isClientSide()) {
            ItemStack pickup = thrownStack.isEmpty()
                ? new ItemStack(ModItems.PRIMITIVE_SPEAR.get())
                : thrownStack.copy();
            ItemEntity itemEntity =
                new ItemEntity(
                    this.level(), this.getX(), this.getY(), this.getZ(), pickup);
            itemEntity.setDefaultPickUpDelay();
            this.level().addFreshEntity(itemEntity);
        }
        // Discarding here, without calling the superclass, ends the flight at the first entity
        // hit.
        this.discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        // Read before super.onHitBlock stops the arrow, so the flight direction is still
        // available.
        Vec3 deltaBeforeStop = this.getDeltaMovement();
        super.onHitBlock(result);
        this.playSound(SoundEvents.ARROW_HIT, 1f, 0.8f);
        spawnStuckSpear(this.position(), result, deltaBeforeStop);
        this.discard();
    }

    private void spawnStuckSpear(Vec3 pos, BlockHitResult hitResult, Vec3 delta) {
        // Entities are added on the server only.
        if (level().isClientSide()) return;

        // If the pre-stop delta is zero, fall back to yaw/pitch
        if (delta.lengthSqr() < 0.0001) {
            // Rebuild a unit vector from the facing angles. Yaw 0 and pitch 0 give (0, 0, 1), yaw
            // 90 gives (-1, 0, 0), and pitch 90 gives (0, -1, 0).
            double yawRad = Math.toRadians(this.getYRot());
            double pitchRad = Math.toRadians(this.getXRot());
            delta = new Vec3(-Math.sin(yawRad) * Math.cos(pitchRad),
                -Math.sin(pitchRad),
                Math.cos(yawRad) * Math.cos(pitchRad));
        }
        Vec3 dir = delta.normalize();

        double spawnX, spawnY, spawnZ;
        if (hitResult != null) {
            Vec3 hitPos = hitResult.getLocation();
            // Back off 0.3 blocks against the flight, so the spear sits partly outside the block
            // face. For example, a hit at y 64 travelling straight down (dir y -1) spawns at y
            // 64.3.
            spawnX = hitPos.x - dir.x * 0.3;
            spawnY = hitPos.y - dir.y * 0.3;
            spawnZ = hitPos.z - dir.z * 0.3;
        } else {
            spawnX = pos.x; spawnY = pos.y; spawnZ = pos.z;
        }

        ItemStack pickup = thrownStack.isEmpty()
            ? new ItemStack(ModItems.PRIMITIVE_SPEAR.get())
            : thrownStack.copy();
        // The stuck spear normalises the direction again and keeps the pickup stack for later
        // retrieval.
        StuckSpearEntity stuck = new StuckSpearEntity(level(), spawnX, spawnY, spawnZ,
            (float) dir.x, (float) dir.y, (float) dir.z, pickup);
        level().addFreshEntity(stuck);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.PRIMITIVE_SPEAR.get());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("ThrownStack")) {
            thrownStack = ItemStack.parseOptional(this.registryAccess(), tag.getCompound("ThrownStack"));
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // An empty stack is not written. On reload the tag is then absent, thrownStack stays
        // EMPTY, and the new-spear fallback applies.
        if (!thrownStack.isEmpty()) {
            tag.put("ThrownStack", thrownStack.save(this.registryAccess()));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) {
        return new ClientboundAddEntityPacket(this, serverEntity);
    }
}
