// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity directEntity, Entity causingEntity) {}
