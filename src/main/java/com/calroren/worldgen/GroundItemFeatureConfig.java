/*
 * Holds the per-placement settings for the ground item feature and the codec that reads them from
 * data. item_type is the enum constant's name, valid_ground is a list of block registry ids, and
 * allow_underwater may be left out and defaults to false.
 */
package com.calroren.worldgen;

import com.calroren.LyingStickEntity;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record GroundItemFeatureConfig(LyingStickEntity.GroundItemType itemType, List<Block> validGroundList, boolean allowUnderwater) implements FeatureConfiguration {

    public static final Codec<GroundItemFeatureConfig> CODEC = RecordCodecBuilder.create(inst -> inst.group(
        Codec.STRING.xmap(
            s -> LyingStickEntity.GroundItemType.valueOf(s),
            Enum::name
        ).fieldOf("item_type").forGetter(GroundItemFeatureConfig::itemType),
        BuiltInRegistries.BLOCK.byNameCodec().listOf()
            .fieldOf("valid_ground").forGetter(GroundItemFeatureConfig::validGroundList),
        Codec.BOOL.optionalFieldOf("allow_underwater", false)
            .forGetter(GroundItemFeatureConfig::allowUnderwater)
    ).apply(inst, GroundItemFeatureConfig::new));

    /**
     * Set.copyOf drops duplicate blocks and throws on a null element.
     */
    public Set<Block> validGround() {
        return Set.copyOf(validGroundList);
    }
}
