// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.world.World;

public class BlockShulkerBox extends Block {
	private final EnumDyeColor color;

	public BlockShulkerBox(EnumDyeColor color) {
		super(Material.field_151576_e);
		this.color = color;
	}

	@Override public boolean hasTileEntity(IBlockState state) { return true; }
	/**
	 * The new box is given no color here; the game passes on the block's color.
	 */
	@Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityShulkerBox(); }
}
