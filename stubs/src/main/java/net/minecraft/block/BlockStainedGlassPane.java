// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;

public class BlockStainedGlassPane extends Block {
	public static final PropertyEnum<EnumDyeColor> field_176245_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

	public BlockStainedGlassPane() {
		super(Material.field_151592_s);
	}

	/**
	 * Holds only the colour property, while the game's pane state also carries the four
	 * side-connection properties of a pane.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176245_a }); }
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176245_a, EnumDyeColor.func_176764_b(meta)); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176245_a).func_176765_a(); }
	@Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
}
