// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockStairs extends Block {
	public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;

	public BlockStairs(Material material) {
		super(material);
	}

	/**
	 * Facing only; the game's stairs also hold half and shape.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176309_a }); }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
}
