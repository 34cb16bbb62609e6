/*
 * Makes an EntityHomingTNTPrimed whenever this block is set off. func_180652_a, given an
 * Explosion, creates one with a random fuse well below its starting value. explode creates one
 * when the state's field_176246_a value is true, with an optional caller fuse and a sound. Whether
 * each ignition source works is taken from the GhostsExplosives TNT_X10 flags.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityHomingTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockHomingTNT extends BlockTNTBase
{
	public BlockHomingTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			// The entity is centred at x + 0.5, z + 0.5 on the block and credited to
			// explosion.func_94613_c().
			EntityHomingTNTPrimed entitytntprimed = new EntityHomingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // From a starting fuse of 60 this is nextInt(15) + 7, giving 7 to 21. A starting fuse
            // under 4 would make nextInt throw.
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
            	EntityHomingTNTPrimed entitytntprimed = new EntityHomingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	if (fuseLength > -1)
            	{
            		entitytntprimed.setFuse((short) fuseLength);
            	}
                world.func_72838_d(entitytntprimed);
                // The sound is reached only after the entity is passed to world.func_72838_d, so
                // no sound plays when field_176246_a is false.
                world.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
	}

	@Override
	public EntityTNTPrimedBase getEntityTNT(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		return new EntityHomingTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_X10_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		return GhostsExplosives.TNT_X10_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_X10_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_X10_ARROWS;
	}
}
