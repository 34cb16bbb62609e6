/*
 * Primes this block as an EntityFlamingTNTPrimed. A blast hitting the block (func_180652_a) gives
 * a primed entity with a random, shorter fuse, credited to the Explosion's func_94613_c() result.
 * explode does the same with an optional fixed fuse and a sound, but only when the state's
 * field_176246_a value is true. Both bail out while world.field_72995_K is true, and the four
 * isActivatedBy methods mirror GhostsExplosives flaming flags.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityFlamingTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockFlamingTNT extends BlockTNTBase
{
	public BlockFlamingTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			EntityFlamingTNTPrimed entitytntprimed = new EntityFlamingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // fuse/4 and fuse/8 use integer division, so a starting fuse of 10 gives nextInt(2) +
            // 1, which is 1 or 2. A fuse below 4 would pass 0 to nextInt and throw.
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
            	EntityFlamingTNTPrimed entitytntprimed = new EntityFlamingTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	if (fuseLength > -1)
            	{
            		entitytntprimed.setFuse((short) fuseLength);
            	}
                world.func_72838_d(entitytntprimed);
                // The sound is placed at the new entity's position fields rather than at pos, so
                // it includes the 0.5 horizontal offset.
                world.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
	}

	@Override
	public EntityTNTPrimedBase getEntityTNT(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		return new EntityFlamingTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_FLAMING_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		return GhostsExplosives.TNT_FLAMING_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_FLAMING_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_FLAMING_ARROWS;
	}
}
