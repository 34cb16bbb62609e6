package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * TNT that keeps the horizontal facing of the player who placed it and hands it to its entity when
 * lit, which turns the shelter and LeKoopa structures and the tunnel that way.
 */
public class BlockFacingTNT <TNTEntity extends EntityTNTGhostsExplosives> extends BlockTNTGhostsExplosives<TNTEntity> {
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public BlockFacingTNT(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// A placer is required here; the facing comes only from it.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}

	@Override
	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuse) {
		// Only the server spawns the entity, and only while EXPLODE is set; otherwise nothing
		// happens.
		if (!world.field_72995_K && state.func_177229_b(EXPLODE)) {
			EntityTNTGhostsExplosives tntEntity = getTNTEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter, this);

			// Without an entity nothing is spawned and no sound plays.
			if (tntEntity == null)
				return;

			// The three entities share no type with setFacing, but each reads "Facing" back from its
			// saved data, so the facing goes in that way.
			NBTTagCompound compound = new NBTTagCompound();
			tntEntity.func_70014_b(compound);
			// Written after the entity saves itself, so it replaces any facing there before being
			// read back.
			compound.func_74777_a("Facing", (short) state.func_177229_b(FACING).func_176745_a());
			tntEntity.func_70037_a(compound);

			// A negative fuse keeps the entity's own fuse.
			if (fuse >= 0)
				tntEntity.setFuse((short) fuse);
			world.func_72838_d(tntEntity);
			world.func_184148_a((EntityPlayer) null, tntEntity.field_70165_t, tntEntity.field_70163_u, tntEntity.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// EXPLODE keeps the low bit, the horizontal facing takes the two above it.
		return super.func_176203_a(meta).func_177226_a(FACING, EnumFacing.func_176731_b(meta >> 1));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Example: facing index 2 with EXPLODE set gives 1 | 2 << 1 = 5, and 5 >> 1 gives index 2
		// back.
		return super.func_176201_c(state) | state.func_177229_b(FACING).func_176736_b() << 1;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// FACING must be listed here, or setting it on a state fails.
		return new BlockStateContainer(this, new IProperty[] { EXPLODE, FACING });
	}
}
