// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockDoor extends Block {
	public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

	public BlockDoor(Material material) {
		super(material);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
	}

	/**
	 * Only facing and half exist; the game's door also has open, hinge and powered, so opening is
	 * not modelled.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176520_a, field_176523_O }); }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }

	public enum EnumDoorHalf implements IStringSerializable {
		UPPER, LOWER;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
