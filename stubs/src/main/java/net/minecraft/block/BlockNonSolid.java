// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

/** Fire, liquids, snow layers and plants: blocks that are not full cubes; those with no item drop nothing. */
public class BlockNonSolid extends Block {
	private final boolean drops;

	public BlockNonSolid(Material material, boolean drops) {
		super(material);
		this.drops = drops;
	}

	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return drops ? super.func_180660_a(state, rand, fortune) : Item.func_150898_a(Blocks.field_150350_a); }
}
