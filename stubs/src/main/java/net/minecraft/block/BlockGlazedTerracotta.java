// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.EnumDyeColor;

public class BlockGlazedTerracotta extends BlockHorizontal {
	private final EnumDyeColor color;

	public BlockGlazedTerracotta(EnumDyeColor color) {
		super(Material.field_151576_e);
		this.color = color;
	}

	/**
	 * Meta ignores facing here, unlike vanilla.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_185512_D }); }
}
