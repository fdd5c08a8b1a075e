package com.calroren.worldgen;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
        DeferredRegister.create(ForgeRegistries.FEATURES, "calroren");

    /**
     * Registered as calroren:ground_item. The supplier delays building the feature until
     * FEATURES is attached to an event bus and registration runs.
     */
    public static final RegistryObject<GroundItemFeature> GROUND_ITEM =
        FEATURES.register("ground_item",
            () -> new GroundItemFeature(GroundItemFeatureConfig.CODEC));
}
