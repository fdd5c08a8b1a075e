/*
 * Declares three entity types on a deferred register: a lying ground item, a spear in flight and a
 * spear stuck in place, all in the MISC category with their own hitbox sizes.
 */
package com.calroren;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * Namespace must equal CalroRen.MOD_ID.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "calroren");

    /**
     * Hitbox is 0.5 wide by 0.15 tall, and clients track it within 8 chunks.
     */
    public static final RegistryObject<EntityType<LyingStickEntity>> LYING_STICK =
            ENTITY_TYPES.register("lying_stick", () ->
                    EntityType.Builder.<LyingStickEntity>of(LyingStickEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.15f)
                            .clientTrackingRange(8)
                            .build("lying_stick"));

    /**
     * Shorter tracking range of 4 chunks, but with an update interval of 1 its position is sent
     * every tick, so its flight stays smooth on clients.
     */
    public static final RegistryObject<EntityType<ThrownSpearEntity>> THROWN_SPEAR =
            ENTITY_TYPES.register("thrown_spear", () ->
                    EntityType.Builder.<ThrownSpearEntity>of(ThrownSpearEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .clientTrackingRange(4)
                            .updateInterval(1)
                            .build("thrown_spear"));

    /**
     * Same size as the thrown spear, but with the default update interval.
     */
    public static final RegistryObject<EntityType<StuckSpearEntity>> STUCK_SPEAR =
            ENTITY_TYPES.register("stuck_spear", () ->
                    EntityType.Builder.<StuckSpearEntity>of(StuckSpearEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .clientTrackingRange(8)
                            .build("stuck_spear"));
}
