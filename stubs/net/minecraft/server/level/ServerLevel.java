// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() { super(false); }

    @Override
    public ServerLevel getLevel() { return this; }
}
