// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A vein: from the start position it wanders one block at a time, replacing what the target accepts, up to the block count. */
public class WorldGenMinable extends WorldGenerator {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	/**
	 * The game shapes the vein as a blob along a random line, and always returns true.
	 */
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		BlockPos pos = position;
		boolean placed = false;
		for (int i = 0; i < numberOfBlocks; i++) {
			if (world.func_175667_e(pos) && predicate.apply(world.func_180495_p(pos))) {
				world.func_180501_a(pos, oreBlock, 2);
				placed = true;
			}
			pos = pos.func_177972_a(EnumFacing.field_82609_l[rand.nextInt(6)]);
		}
		return placed;
	}
}
