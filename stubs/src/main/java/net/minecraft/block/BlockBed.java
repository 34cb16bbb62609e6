// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBed;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

public class BlockBed extends BlockHorizontal {
	public static final PropertyEnum<EnumPartType> field_176472_a = PropertyEnum.func_177709_a("part", EnumPartType.class);
	public static final PropertyBool field_176471_b = PropertyBool.func_177716_a("occupied");

	public BlockBed() {
		super(Material.field_151580_n);
	}

	/**
	 * The game packs facing, part and occupied into the meta; this stub keeps the base meta 0 and
	 * the default state for any meta.
	 */
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_185512_D, field_176472_a, field_176471_b }); }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean hasTileEntity(IBlockState state) { return true; }
	@Override public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityBed(); }

	public enum EnumPartType implements IStringSerializable {
		HEAD, FOOT;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
