// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockAir extends Block {
	public BlockAir() { super(Material.field_151579_a); }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
}
