// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData entityData;
    public boolean noPhysics;
    public int invulnerableTime;
    private boolean removed;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float xRot, yRot;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        // Only the subclass defines data here; Minecraft's base class defines its own shared
        // entries first.
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {}
    /**
     * Writes only the subclass data; Minecraft also saves position, motion, rotation and UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) { addAdditionalSaveData(tag); return tag; }
    /**
     * Reads only the subclass data; Minecraft also restores position, motion, rotation and UUID.
     */
    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public SynchedEntityData getEntityData() { return entityData; }
    public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return new DamageSources(); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Gives the feet position here; Minecraft adds the eye height.
     */
    public Vec3 getEyePosition() { return position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Ignored here; Minecraft keeps the flag in synched data.
     */
    public void setNoGravity(boolean noGravity) {}
    public boolean isPushable() { return false; }
    public boolean isPickable() { return false; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    /**
     * Plays nothing here.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {}
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public Vec3 getLookAngle() { return calculateViewVector(xRot, yRot); }

    /** Yaw 0 and pitch 0 look along +Z; positive pitch looks down. */
    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) {
        return new ClientboundAddEntityPacket(this, serverEntity);
    }
}
