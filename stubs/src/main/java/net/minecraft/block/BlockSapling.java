// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Grows in two steps: the first raises its stage, the second turns it into a small oak. */
public class BlockSapling extends BlockNonSolid implements IGrowable {
	public static final PropertyInteger field_176479_b = PropertyInteger.func_177719_a("stage", 0, 1);

	public BlockSapling() {
		super(Material.field_151585_k, true);
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176479_b }); }
	@Override public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return true; }
	/**
	 * Always true here; the game lets bone meal take effect only on a random 45% of uses.
	 */
	@Override public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		if (state.func_177229_b(field_176479_b) == 0) {
			world.func_180501_a(pos, state.func_177226_a(field_176479_b, 1), 4);
			return;
		}
		for (int y = 0; y < 4; y++)
			world.func_175656_a(pos.func_177981_b(y), Blocks.field_150364_r.func_176223_P());
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				for (int y = 3; y <= 4; y++)
					if (world.func_175623_d(pos.func_177982_a(dx, y, dz)))
						world.func_175656_a(pos.func_177982_a(dx, y, dz), Blocks.field_150362_t.func_176223_P());
	}
}
