/*
 * Primed multiplying charge that splits twice before exploding, driven by its own func_70071_h_.
 * When fuse reaches 0 the charge calls func_70106_y, and where field_72995_K is false, its stage
 * decides the next step. A stage-0 charge throws TNT_MULTIPLYING_AMOUNT_TNT_STAGE1 stage-1 copies,
 * each stage-1 charge throws TNT_MULTIPLYING_AMOUNT_TNT_STAGE2 stage-2 copies, and a stage-2
 * charge runs an ExplosionBase. spawnTNT builds each copy at the parent's position with
 * tntPlacedBy carried over.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTStagedPrimedBase;
import norrorel.explosivesmod.objects.explosions.base.ExplosionBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityMultiplyingTNTPrimed extends EntityTNTStagedPrimedBase
{
	public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityMultiplyingTNTPrimed.class, DataSerializers.field_187192_b);
	public static DataParameter<Integer> STAGE = EntityDataManager.<Integer>func_187226_a(EntityMultiplyingTNTPrimed.class, DataSerializers.field_187192_b);
	/**
	 * An instance field, not static as in the other charges, so Java assigns it only after
	 * super(...) returns; code reached from the super constructor would read 0.
	 */
	public int fuseLength = GhostsExplosives.TNT_MULTIPLYING_FUSE;

	public EntityMultiplyingTNTPrimed(World world)
	{
		super(world);
		this.fuse = fuseLength;
	}

	public EntityMultiplyingTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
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

		fuse--;

		// Fuse ran out
		if(fuse <= 0)
		{
			this.func_70106_y();
			// One stage-0 charge leads to STAGE1 * STAGE2 final explosions; with settings of 4 and
			// 3 that is 12.
			if(!this.field_70170_p.field_72995_K)
			{
				if(stage == 0)
				{
					// Horizontal speeds fall in [-1.7, 1.7) and field_70181_x in [1.2, 2.7), drawn
					// from field_70146_Z; the copies get a quarter of TNT_MULTIPLYING_FUSE.
					for(int i = 0; i < GhostsExplosives.TNT_MULTIPLYING_AMOUNT_TNT_STAGE1; i++)
						spawnTNT(field_70170_p, field_70165_t, field_70163_u, field_70161_v, field_70146_Z.nextDouble() * 3.4D - 1.7D, field_70146_Z.nextDouble() * 1.5D + 1.2D, field_70146_Z.nextDouble() * 3.4D - 1.7D, tntPlacedBy, GhostsExplosives.TNT_MULTIPLYING_FUSE / 4, 1);
				}else if(stage == 1)
				{
					// Stage-2 copies spread less, with horizontal speeds in [-1.4, 1.4) and
					// field_70181_x in [0.1, 0.3), and get half of TNT_MULTIPLYING_FUSE.
					for(int i = 0; i < GhostsExplosives.TNT_MULTIPLYING_AMOUNT_TNT_STAGE2; i++)
						spawnTNT(field_70170_p, field_70165_t, field_70163_u, field_70161_v, field_70146_Z.nextDouble() * 2.8D - 1.4D, field_70146_Z.nextDouble() * 0.19999999999999998D + 0.1D, field_70146_Z.nextDouble() * 2.8D - 1.4D, tntPlacedBy, GhostsExplosives.TNT_MULTIPLYING_FUSE / 2, 2);
				}else if(stage == 2) explode();
			}
		}else
		{
			// func_70072_I and the smoke particle only run while fuse is above 0.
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
		final ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 6.0F, 16, false, true, GhostsExplosives.TNT_MULTIPLYING_DROP_BLOCKS, GhostsExplosives.TNT_MULTIPLYING_HURT_ENTITIES, GhostsExplosives.TNT_MULTIPLYING_HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	/**
	 * The caller picks stage and fuse, so a copy's stage decides what it does when its own fuse
	 * runs out; motion is applied before stage and fuse, and the copy reaches the world only
	 * through func_72838_d.
	 */
	private void spawnTNT(World world, double x, double y, double z, double motionX, double motionY, double motionZ, EntityLivingBase igniter, int newFuse, int newStage)
	{
		EntityMultiplyingTNTPrimed tnt;
		tnt = new EntityMultiplyingTNTPrimed(world, x, y, z, igniter);
		tnt.field_70159_w = motionX;
		tnt.field_70181_x = motionY;
		tnt.field_70179_y = motionZ;
		tnt.setStage(newStage);
		tnt.setFuse(newFuse);
		world.func_72838_d(tnt);
	}
}
