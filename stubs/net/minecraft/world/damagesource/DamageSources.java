// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource(projectile, thrower); }
}
