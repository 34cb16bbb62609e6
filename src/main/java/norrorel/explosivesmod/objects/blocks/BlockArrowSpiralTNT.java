/*
 * Turns this TNT block into a live EntityArrowSpiralTNTPrimed along two paths. func_180652_a
 * reacts to an Explosion by creating one with a randomly shortened fuse. explode acts only when
 * the state's field_176246_a value is true, can override the fuse and plays a sound. Neither path
 * runs while world.field_72995_K is true, and the isActivatedBy methods read GhostsExplosives
 * flags on every call.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityArrowSpiralTNTPrimed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockArrowSpiralTNT extends BlockTNTBase
{
	public BlockArrowSpiralTNT(String name)
	{
		super(name);
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion)
	{
		if (isActivatedByExplosions() && !world.field_72995_K)
		{
			// Adding 0.5 to x and z centres the entity on the block horizontally, and the igniter
			// comes from explosion.func_94613_c().
			EntityArrowSpiralTNTPrimed entitytntprimed = new EntityArrowSpiralTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // The new fuse is fuse/8 plus nextInt(fuse/4), where fuse is the entity's starting
            // fuse, so a start of 80 gives 10 to 29. A starting fuse under 4 makes the bound 0,
            // which nextInt rejects.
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
            	EntityArrowSpiralTNTPrimed entitytntprimed = new EntityArrowSpiralTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            	// Any negative fuseLength keeps the entity's own fuse, 0 is applied as given, and
            	// values above 32767 wrap when cast to short.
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
		return new EntityArrowSpiralTNTPrimed(world, x, y, z, igniter);
	}

	@Override
	public boolean isActivatedByFlintAndSteel()
	{
		return GhostsExplosives.TNT_ARROW_SPIRAL_FLINT_AND_STEEL;
	}

	@Override
	public boolean isActivatedByRedstone()
	{
		return GhostsExplosives.TNT_ARROW_SPIRAL_REDSTONE;
	}

	@Override
	public boolean isActivatedByExplosions()
	{
		return GhostsExplosives.TNT_ARROW_SPIRAL_EXPLOSIONS;
	}

	@Override
	public boolean isActivatedByBurningArrows()
	{
		return GhostsExplosives.TNT_ARROW_SPIRAL_ARROWS;
	}
}
