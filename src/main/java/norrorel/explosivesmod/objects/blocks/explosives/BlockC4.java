package norrorel.explosivesmod.objects.blocks.explosives;

import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityC4;
import norrorel.explosivesmod.util.config.ConfigBlockC4;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A charge that only the detonator sets off. Its tile entity remembers who placed it, so a
 * detonator reaches only its own player's charges.
 */
public class BlockC4 extends BlockGhostsExplosives {
	/**
	 * Not final, because updateConfig can swap it while the block exists.
	 */
	protected ConfigBlockC4 config;

	public BlockC4(String name, ConfigBlockC4 config) {
		super(name, Material.field_151590_u);
		this.config = config;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		// Each tile entity is handed the config this block holds at the moment it is created.
		return new TileEntityC4(config);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The detonator matches on this UUID.
		TileEntity tileEntity = world.func_175625_s(pos);
		// With no placer the UUID stays unset on the tile entity.
		if (tileEntity instanceof TileEntityC4 && placer != null)
			((TileEntityC4) tileEntity).setPlacerUUID(placer.func_110124_au().toString());
	}

	public final ConfigBlockC4 getConfig() {
		return config;
	}

	/**
	 * Only tile entities created after this call are handed the new config here.
	 */
	public final void updateConfig(ConfigBlockC4 config) {
		this.config = config;
	}
}
