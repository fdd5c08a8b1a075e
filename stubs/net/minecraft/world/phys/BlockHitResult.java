// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.phys;

public class BlockHitResult {
    private final Vec3 location;

    public BlockHitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }
}
