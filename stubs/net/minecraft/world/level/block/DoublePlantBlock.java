// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = new EnumProperty<>("half", DoubleBlockHalf.class);

    @Override public BlockState defaultBlockState() { return super.defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER); }
}
