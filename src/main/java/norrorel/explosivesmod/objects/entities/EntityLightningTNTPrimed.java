/*
 * Primed lightning charge that runs its own countdown in func_70071_h_. As fuse falls to 75%, 45%
 * and 20% of fuseLength, it calls down 1, 2 and 4 bolts at radii 6, 7 and 9 and raises stage from
 * 0 to 3. At fuse 0 a stage-3 charge explodes once, and at fuse -5 a final volley of
 * TNT_LIGHTNING_AMOUNT_LIGHTNING bolts at radius 15 lands before func_70106_y.
 * getLightningPosition chooses each strike point near the charge.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTStagedPrimedBase;
import norrorel.explosivesmod.objects.explosions.base.ExplosionBase;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityLightningTNTPrimed extends EntityTNTStagedPrimedBase
{
	public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityLightningTNTPrimed.class, DataSerializers.field_187192_b);
	/**
	 * Declared here, so it hides the STAGE of EntityTNTStagedPrimedBase; func_70088_a and
	 * getStageDataParameter use this one.
	 */
	public static DataParameter<Integer> STAGE = EntityDataManager.<Integer>func_187226_a(EntityLightningTNTPrimed.class, DataSerializers.field_187192_b);
	public final static int fuseLength = GhostsExplosives.TNT_LIGHTNING_FUSE;
	public EntityLightningTNTPrimed(World world)
	{
		super(world);
		this.fuse = fuseLength;
	}

	public EntityLightningTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		super(world, x, y, z, igniter);
		setFuse(fuseLength);
	}

	public void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, fuseLength);
		this.field_70180_af.func_187214_a(STAGE, stage);
	}

	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	public DataParameter<Integer> getStageDataParameter()
	{
		return STAGE;
	}

	public void func_70071_h_()
	{
		setMotion();

		// Fuse drops by one per call. Each stage check below matches one exact fuse value and one
		// stage, so at most one fires per tick; with a fuseLength of 80 they fire at fuse 60, 36
		// and 16.
		fuse--;

		// Stage
		if(fuse == Math.floor(fuseLength * 0.75) && stage == 0)
		{
			spawnLightning(field_70170_p, 6);
			stage++;
		}
		if(fuse == Math.floor(fuseLength * 0.45) && stage == 1)
		{
			for(int i = 0; i < 2; i++)
				spawnLightning(field_70170_p, 7);
			stage++;
		}
		if(fuse == Math.floor(fuseLength * 0.2) && stage == 2)
		{
			for(int i = 0; i < 4; i++)
				spawnLightning(field_70170_p, 9);
			stage++;
		}

		// Lastly
		if(fuse == -5)
		{
			// A charge still at stage 0 here never advanced and so was skipped by the stage-3
			// check at fuse 0, which is why it explodes now.
			if(stage == 0) explode();

			for(int i = 0; i < GhostsExplosives.TNT_LIGHTNING_AMOUNT_LIGHTNING; i++)
			{
				spawnLightning(field_70170_p, 15);
			}
			this.func_70106_y();
		}

		// Fuse ran out
		if(fuse <= 0)
		{
			this.func_82142_c(true);
			// Raising stage to 4 right after explode keeps it from running again while fuse goes
			// on falling to -5.
			if(!this.field_70170_p.field_72995_K && stage == 3)
			{
				explode();
				stage++;
			}
		}else
		{
			this.func_70072_I(); //setInWater
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}


	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState)
	{
		float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
		final Block block = blockState.func_177230_c();

		if (canDestroyBlock(block)) explosionResistance = Math.min(1.6F, explosionResistance);
		return explosionResistance;
	}

	public void explode()
	{
		final ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 8.0F, 16, false, true, GhostsExplosives.TNT_LIGHTNING_DROP_BLOCKS, GhostsExplosives.TNT_LIGHTNING_HURT_ENTITIES, GhostsExplosives.TNT_LIGHTNING_HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	private void spawnLightning(World world, int radius)
	{
		BlockPos lightningPos = getLightningPosition(radius);
		world.func_72838_d(new EntityLightningBolt(world, lightningPos.func_177958_n(), lightningPos.func_177956_o(), lightningPos.func_177952_p(), false));
	}

	private BlockPos getLightningPosition(int radius)
	{
		// radius - -radius is 2 * radius, so the second factor lies in [-radius, radius); for
		// radius 6, draws of 0.0 and 0.75 give an X offset of cos(0) * (9 - 6) = 3.
		double lightningX = field_70165_t + Math.cos(field_70146_Z.nextDouble() * Math.PI) * (field_70146_Z.nextDouble() * (radius - -radius) - radius);
		double lightningZ = field_70161_v + Math.sin(field_70146_Z.nextDouble() * Math.PI) * (field_70146_Z.nextDouble() * (radius - -radius) - radius);
		double lightningY = field_70163_u + radius;

		// Starts radius blocks above the charge and drops while the block below has
		// Material.field_151579_a, never going below radius blocks under it: at most 12 steps for
		// radius 6.
		while(field_70170_p.func_180495_p(new BlockPos(lightningX, lightningY - 1, lightningZ)).func_185904_a() == Material.field_151579_a && lightningY > (field_70163_u - radius))
		{
			lightningY--;
		}

		return new BlockPos(lightningX, lightningY, lightningZ);
	}
}
