// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Drops come from the plain block path, unlike the game's crops, which drop seeds and, at age 7,
 * the crop item.
 */
public class BlockCrops extends BlockNonSolid implements IGrowable {
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	public BlockCrops() {
		super(Material.field_151585_k, true);
	}

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176488_a }); }
	@Override public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return state.func_177229_b(field_176488_a) < 7; }
	@Override public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, state.func_177226_a(field_176488_a, Math.min(7, state.func_177229_b(field_176488_a) + 2 + rand.nextInt(4))), 2);
	}
}
