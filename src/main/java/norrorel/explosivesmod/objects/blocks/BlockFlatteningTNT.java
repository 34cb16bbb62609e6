/*
 * Converts this block into an EntityFlatteningTNTPrimed when it is set off. func_180652_a answers
 * an Explosion by creating one with a fuse drawn at random below its starting value. explode
 * creates one only if the state's field_176246_a value is true, optionally fixing its fuse before
 * passing it to the world and playing a sound. getEntityTNT exposes the same type to BlockTNTBase,
 * and GhostsExplosives flattening flags gate each ignition source.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityFlatteningTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockFlatteningTNT extends BlockTNTBase
{
	public BlockFlatteningTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			// The entity is credited to explosion.func_94613_c(), and its x and z are shifted by
			// 0.5 so it starts centred over the block.
			EntityFlatteningTNTPrimed entitytntprimed = new EntityFlatteningTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            entitytntprimed.setFuse((short) (world.field_73012_v.nextInt(entitytntprimed.getFuse() / 4) + entitytntprimed.getFuse() / 8));
			world.func_72838_d(entitytntprimed);
		}
	}

	@Override
	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuseLength)
	{
		if (!world.field_72995_K)
        {
            if (((Boolean)state.func_177229_b(field_176246_a)).booleanValue())
            {
            	EntityFlatteningTNTPrimed entitytntprimed = new EntityFlatteningTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	if (fuseLength > -1)
            	{
            		// setFuse runs before the entity is passed to world.func_72838_d, and a
            		// fuseLength of 0 is honoured as given.
            		entitytntprimed.setFuse((short) fuseLength);
            	}
                world.func_72838_d(entitytntprimed);
                world.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
	}

	@Override
	public EntityTNTPrimedBase getEntityTNT(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		return new EntityFlatteningTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_FLATTENING_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		// Read on every call, so a changed TNT_FLATTENING_REDSTONE value applies without
		// rebuilding the block.
		return GhostsExplosives.TNT_FLATTENING_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_FLATTENING_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_FLATTENING_ARROWS;
	}
}
