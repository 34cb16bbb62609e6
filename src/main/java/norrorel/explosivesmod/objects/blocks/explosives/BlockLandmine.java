package norrorel.explosivesmod.objects.blocks.explosives;

import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.properties.UnlistedPropertyBlock;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;
import norrorel.explosivesmod.util.config.ConfigBlockLandmine;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/**
 * A mine that is armed when placed and goes off when stepped on. Right-clicking it with a block the
 * config allows camouflages it as that block, and the defuser disarms it.
 */
public class BlockLandmine extends BlockGhostsExplosives {

	/**
	 * The camouflage block state, which BakedModelLandmine draws instead of the mine.
	 */
	public static final UnlistedPropertyBlock BLOCK = new UnlistedPropertyBlock();
	/**
	 * Not final, because updateConfig can swap it while the block exists.
	 */
	protected ConfigBlockLandmine config;

	public BlockLandmine(String name, ConfigBlockLandmine config) {
		super(name, Material.field_151590_u);
		this.config = config;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityLandmine(this, 0, config);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Placing arms the mine at once; with no landmine tile entity found, nothing happens.
		TileEntityLandmine tileEntity = TileEntityLandmine.getLandmineAt(world, pos);
		if (tileEntity != null)
			tileEntity.setActive(true);
	}

	/**
	 * The held stack only serves as a pattern: the camouflage block is not used up, and an empty
	 * hand takes the camouflage off again. The defuser loses one use each time it disarms a mine.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntityLandmine tileEntity = TileEntityLandmine.getLandmineAt(world, pos);
		ItemStack itemStack = player.func_184586_b(hand);
		// The item is read before this check, but nothing uses it when there is no tile entity.
		if (tileEntity == null)
			return false;

		if (itemStack.func_190926_b()) {
			tileEntity.setDefaultBlock();
		} else if (itemStack.func_77973_b() == ItemInit.DEFUSER) {
			// Clicking an already disarmed mine costs no use, yet still counts as handled.
			if (tileEntity.isActive()) {
				tileEntity.setActive(false);
				itemStack.func_77972_a(1, player);
			}
			return true;
		} else if (canCamouflageAs(Block.func_149634_a(itemStack.func_77973_b()))) {
			tileEntity.setBlockFromItemStack(itemStack);
		} else {
			// Any other item leaves the click unhandled.
			return false;
		}
		// Redraws the mine as its new camouflage.
		world.func_184138_a(pos, state, state, 3);
		return true;
	}

	/**
	 * BLOCK_LIST is keyed by the unlocalized name without its "tile." prefix; blocks missing from it
	 * are not allowed.
	 */
	private boolean canCamouflageAs(Block block) {
		// Boolean.TRUE.equals makes a false entry refuse the block just as a missing one does.
		return Boolean.TRUE.equals(config.BLOCK_LIST.get(block.func_149739_a().substring(5)));
	}

	@Override
	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntityLandmine tileEntity = TileEntityLandmine.getLandmineAt(world, pos);
		// Without a tile entity or a known camouflage block the mine shows as itself.
		IBlockState camouflage = tileEntity == null || tileEntity.getBlock() == null ? func_176223_P() : tileEntity.getBlock().func_176203_a(tileEntity.getBlockData());
		// The cast holds only because func_180661_e builds an ExtendedBlockState.
		return ((IExtendedBlockState) state).withProperty(BLOCK, camouflage);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// With no listed properties the block has a single state; the camouflage reaches the model
		// only through the unlisted BLOCK property.
		return new ExtendedBlockState(this, new IProperty[0], new IUnlistedProperty[] { BLOCK });
	}

	public final ConfigBlockLandmine getConfig() {
		return config;
	}

	public final void updateConfig(ConfigBlockLandmine config) {
		this.config = config;
	}
}
