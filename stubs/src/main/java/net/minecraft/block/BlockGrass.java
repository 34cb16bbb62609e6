// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Grass grows tall grass on the air above it. */
public class BlockGrass extends Block implements IGrowable {
	public BlockGrass() {
		super(Material.field_151577_b);
	}

	@Override public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return world.func_175623_d(pos.func_177984_a()); }
	@Override public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }
	/**
	 * Only above itself; vanilla scatters grass and flowers nearby.
	 */
	@Override public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) { world.func_175656_a(pos.func_177984_a(), Blocks.field_150329_H.func_176223_P()); }
}
