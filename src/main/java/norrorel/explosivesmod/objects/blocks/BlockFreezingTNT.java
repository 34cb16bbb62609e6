/*
 * Ignitions of this block produce an EntityFreezingTNTPrimed. func_180652_a covers being caught in
 * an Explosion and gives a randomised fuse shorter than the entity's starting value. explode
 * requires a true field_176246_a value in the state, takes an optional fuse and plays a sound.
 * Both return without effect while world.field_72995_K is true, and the four isActivatedBy methods
 * return GhostsExplosives freezing flags.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityFreezingTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockFreezingTNT extends BlockTNTBase
{
	public BlockFreezingTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			EntityFreezingTNTPrimed entitytntprimed = new EntityFreezingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // A starting fuse of 80 becomes nextInt(20) + 10, anywhere from 10 to 29. The short
            // cast cannot overflow, since the result stays below the starting fuse.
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
            	EntityFreezingTNTPrimed entitytntprimed = new EntityFreezingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	// Only a negative fuseLength, such as -1, leaves the constructor's fuse in place.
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
		// No centring or fuse change happens here, and x, y and z go straight to the constructor.
		return new EntityFreezingTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_FREEZING_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		return GhostsExplosives.TNT_FREEZING_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_FREEZING_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_FREEZING_ARROWS;
	}
}
