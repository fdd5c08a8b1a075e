/*
 * A spear left motionless in the world, which a player takes back with the main hand. The server
 * fixes a unit direction, either in the constructor or from save data, and pushes it through the
 * synced DATA_DIR vector. onSyncedDataUpdated then copies that vector into the public
 * dirX/dirY/dirZ fields. The held spear stack is not synced; it is saved with the entity and
 * handed back on pickup.
 */
package com.calroren;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class StuckSpearEntity extends Entity {

    /**
     * This is the direction that is carried to clients. The float fields below are only a local
     * copy, so writing to them alone does not reach a client.
     */
    private static final EntityDataAccessor<Vector3f> DATA_DIR =
        SynchedEntityData.defineId(StuckSpearEntity.class, EntityDataSerializers.VECTOR3);

    public float dirX, dirY, dirZ;

    /**
     * Entities created by type alone start with this default stack. It is replaced by a copy of
     * the thrown stack, or by SpearStack from save data.
     */
    private ItemStack spearStack = new ItemStack(ModItems.PRIMITIVE_SPEAR.get());

    public StuckSpearEntity(EntityType<?> type, Level level) {
        super(type, level);
        // No gravity and no physics keep the spear exactly where it was spawned.
        this.setNoGravity(true);
        this.noPhysics = true;
        // Falls back to +Z, so a spear built without a direction still has a unit vector.
        dirZ = 1f;
    }

    public StuckSpearEntity(Level level, double x, double y, double z,
                             float dx, float dy, float dz, ItemStack stack) {
        this(ModEntities.STUCK_SPEAR.get(), level);
        this.setPos(x, y, z);
        // Normalise the given direction: (0, -3, 4) has length 5 and becomes (0, -0.6, 0.8).
        float len = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A near-zero vector cannot be normalised, so it falls back to (0, 0, 1); dirX and dirY
        // are still 0 from their defaults.
        if (len > 0.0001f) {
            dirX = dx / len;
            dirY = dy / len;
            dirZ = dz / len;
        } else {
            dirZ = 1f;
        }
        // This set comes after normalisation, so clients receive the final unit vector.
        this.entityData.set(DATA_DIR, new Vector3f(dirX, dirY, dirZ));
        // The stack is copied, so later changes to the caller's stack do not alter what is
        // returned on pickup.
        this.spearStack = stack.copy();
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Only the main-hand call acts, so one right-click does not pick the spear up twice.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

        if (!level().isClientSide()) {
            // The stored stack is copied rather than handed out. If the inventory is full, the
            // copy drops at the player instead of being lost.
            ItemStack pickup = spearStack.copy();
            if (!player.getInventory().add(pickup)) {
                player.drop(pickup, false);
            }
            player.playSound(SoundEvents.ITEM_PICKUP, 0.5f, 1f);
            this.discard();
            return InteractionResult.SUCCESS;
        }
        // On the client, sidedSuccess(true) gives SUCCESS, while the server performs the actual
        // pickup.
        return InteractionResult.sidedSuccess(true);
    }

    @Override
    public boolean isPushable() { return false; }

    /**
     * Being pickable lets the crosshair target the entity, so interact is reached.
     */
    @Override
    public boolean isPickable() { return true; }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_DIR, new Vector3f(0f, 0f, 1f));
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        super.onSyncedDataUpdated(key);
        // Only the direction key is mirrored into the plain fields.
        if (DATA_DIR.equals(key)) {
            Vector3f v = this.entityData.get(DATA_DIR);
            dirX = v.x(); dirY = v.y(); dirZ = v.z();
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Tags missing from the data read as 0, which leaves a zero vector.
        dirX = tag.getFloat("DirX"); dirY = tag.getFloat("DirY"); dirZ = tag.getFloat("DirZ");
        this.entityData.set(DATA_DIR, new Vector3f(dirX, dirY, dirZ));
        // Without SpearStack, the default primitive spear from the field initializer is kept.
        if (tag.contains("SpearStack")) {
            spearStack = ItemStack.parseOptional(this.registryAccess(), tag.getCompound("SpearStack"));
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("DirX", dirX); tag.putFloat("DirY", dirY); tag.putFloat("DirZ", dirZ);
        tag.put("SpearStack", spearStack.save(this.registryAccess()));
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) {
        return new ClientboundAddEntityPacket(this, serverEntity);
    }
}
