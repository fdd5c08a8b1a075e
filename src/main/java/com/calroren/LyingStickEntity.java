/*
 * A small ground entity standing for a loose stick, rock, small rock or flint, which a player
 * picks up by right-clicking with the main hand. Its kind lives in a synced integer so clients see
 * the same type, and it is saved by enum name. Loading a save also recomputes its cosmetic random
 * values.
 */
package com.calroren;

import java.util.Random;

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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class LyingStickEntity extends Entity {

    public enum GroundItemType {
        STICK,
        SMALL_ROCK,
        ROCK,
        FLINT
    }

    /**
     * Holds GroundItemType.ordinal(), so reordering the enum changes what synced ordinals mean;
     * saves are unaffected because they store names.
     */
    private static final EntityDataAccessor<Integer> ITEM_TYPE_DATA =
            SynchedEntityData.defineId(LyingStickEntity.class, EntityDataSerializers.INT);

    /**
     * Set by setItemType, but getItemType reads the synced value rather than this field.
     */
    public GroundItemType itemType = GroundItemType.STICK;

    /**
     * Cosmetic values filled by initRandomProps; they stay 0 until it runs.
     */
    public float randomScale;
    public float randomTilt;
    public float randomRoll;
    public float randomOffsetX;
    public float randomOffsetZ;

    public LyingStickEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.setNoGravity(false);
        this.noPhysics = false;
    }

    public LyingStickEntity(Level level, double x, double y, double z, GroundItemType type) {
        this(ModEntities.LYING_STICK.get(), level);
        this.setPos(x, y, z);
        this.setYRot((float) (Math.random() * 360.0));
        this.setItemType(type);
    }

    public LyingStickEntity(Level level, double x, double y, double z) {
        this(level, x, y, z, GroundItemType.STICK);
    }

    public void setItemType(GroundItemType type) {
        this.itemType = type;
        // Only the synced entry is sent to clients; the plain field is not.
        this.entityData.set(ITEM_TYPE_DATA, type.ordinal());
    }

    public GroundItemType getItemType() {
        return GroundItemType.values()[this.entityData.get(ITEM_TYPE_DATA)];
    }

    public void initRandomProps() {
        // Seeding from the UUID's low bits gives the same entity the same values each time;
        // without a UUID the numeric id is the seed.
        long seed = this.uuid != null ? this.uuid.getLeastSignificantBits() : this.getId();
        Random rng = new Random(seed);
        // Ranges: scale 0.5 to 0.8, tilt and roll -8 to 8, X and Z offsets -0.2 to 0.2; for
        // example, a first draw of 0.5 gives a scale of 0.65.
        randomScale = 0.5F + rng.nextFloat() * 0.3F;
        randomTilt = -8.0F + rng.nextFloat() * 16.0F;
        randomRoll = -8.0F + rng.nextFloat() * 16.0F;
        randomOffsetX = -0.2F + rng.nextFloat() * 0.4F;
        randomOffsetZ = -0.2F + rng.nextFloat() * 0.4F;
    }

    private Item getDropItem() {
        return switch (getItemType()) {
            case SMALL_ROCK -> ModItems.SMALL_ROCK.get();
            case ROCK -> ModItems.ROCK.get();
            case FLINT -> Items.FLINT;
            default -> Items.STICK;
        };
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }
        // The server grants the item and removes the entity, while the client only reports
        // success, so the item is handed out once.
        if (!this.level().isClientSide()) {
            ItemStack drop = new ItemStack(getDropItem());
            // If the inventory can't take the stack, it is dropped at the player instead of being
            // lost.
            if (!player.getInventory().add(drop)) {
                player.drop(drop, false);
            }
            player.playSound(SoundEvents.ITEM_PICKUP, 0.4F, 0.9F + (float) (Math.random() * 0.3));
            this.discard();
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.sidedSuccess(true);
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean isPickable() {
        return true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(ITEM_TYPE_DATA, GroundItemType.STICK.ordinal());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // A missing tag keeps the current type; an unrecognised name such as "PEBBLE" makes
        // valueOf throw, and the type becomes STICK.
        if (tag.contains("ItemType")) {
            try {
                setItemType(GroundItemType.valueOf(tag.getString("ItemType")));
            } catch (IllegalArgumentException e) {
                setItemType(GroundItemType.STICK);
            }
        }
        // The cosmetic values are not saved, so they are recomputed after each load.
        initRandomProps();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("ItemType", getItemType().name());
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) {
        return new ClientboundAddEntityPacket(this, serverEntity);
    }
}
