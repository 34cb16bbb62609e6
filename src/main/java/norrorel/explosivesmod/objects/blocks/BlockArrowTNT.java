/*
 * Produces an EntityArrowTNTPrimed from this block in two ways. When an Explosion reaches it,
 * func_180652_a creates one with its fuse cut to a random fraction. explode needs the state's
 * field_176246_a value to be true, lets a caller fix the fuse and plays a sound. getEntityTNT
 * supplies the same entity to BlockTNTBase, and four GhostsExplosives arrow flags decide which
 * ignition sources count.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityArrowTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockArrowTNT extends BlockTNTBase
{
	public BlockArrowTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		// Both the TNT_ARROW_EXPLOSIONS flag and a false world.field_72995_K are required;
		// otherwise nothing is created.
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			EntityArrowTNTPrimed entitytntprimed = new EntityArrowTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // getFuse() here is the fuse the fresh entity started with, so from 40 the result is
            // nextInt(10) + 5, which gives 5 to 14.
            entitytntprimed.setFuse((short) (world.field_73012_v.nextInt(entitytntprimed.getFuse() / 4) + entitytntprimed.getFuse() / 8));
			world.func_72838_d(entitytntprimed);
		}
	}

	@Override
	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuseLength)
	{
		if (!world.field_72995_K)
        {
            // A false field_176246_a value leaves the method with no entity and no sound.
            if (((Boolean)state.func_177229_b(field_176246_a)).booleanValue())
            {
            	EntityArrowTNTPrimed entitytntprimed = new EntityArrowTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	if (fuseLength > -1)
            	{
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
		// Unlike the two creation paths above, this factory applies no 0.5 offset and no fuse
		// change, and the coordinates are used as given.
		return new EntityArrowTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_ARROW_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		return GhostsExplosives.TNT_ARROW_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_ARROW_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_ARROW_ARROWS;
	}
}
