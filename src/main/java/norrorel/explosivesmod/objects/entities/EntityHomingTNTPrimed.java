/*
 * Primed homing charge that moves through three stages, kept in the inherited stage field and
 * synced through the inherited STAGE parameter. Each explode call acts on the current stage: stage
 * 0 spawns one stage-1 copy with a quarter of TNT_HOMING_FUSE, stage 1 spawns one stage-2 copy
 * aimed at each matching EntityLivingBase with half of TNT_HOMING_FUSE, and stage 2 runs an
 * ExplosionBase. Nothing in this class counts the fuse down or calls explode.
 */
package norrorel.explosivesmod.objects.entities;

import com.google.common.base.Predicate;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTStagedPrimedBase;
import norrorel.explosivesmod.objects.explosions.base.ExplosionBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityHomingTNTPrimed extends EntityTNTStagedPrimedBase
{
	public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityHomingTNTPrimed.class, DataSerializers.field_187192_b);
	public static final int fuseLength = GhostsExplosives.TNT_HOMING_FUSE;

	public EntityHomingTNTPrimed(World world)
	{
		super(world);
		this.fuse = fuseLength;
	}

	public EntityHomingTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		super(world, x, y, z, igniter);
		setFuse(fuseLength);
	}

	public void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, fuseLength);
		// STAGE is not declared in this class, so this seeds the parameter inherited from
		// EntityTNTStagedPrimedBase with the current stage.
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

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState)
	{
		float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
		final Block block = blockState.func_177230_c();

		if (canDestroyBlock(block)) explosionResistance = Math.min(1.6F, explosionResistance);
		return explosionResistance;
	}

	public void explode()
	{
		if(stage == 0)
		{
			EntityHomingTNTPrimed tnt;
			tnt = new EntityHomingTNTPrimed(field_70170_p, field_70165_t, field_70163_u, field_70161_v, tntPlacedBy);
			// Sets the field that spawnTNT fills from motionY to 4.0 on the stage-1 copy, which
			// starts at this charge's position.
			tnt.field_70181_x = 4.0D;
			tnt.setStage(1);
			tnt.setFuse(GhostsExplosives.TNT_HOMING_FUSE / 4);
			field_70170_p.func_72838_d(tnt);
		}else if(stage == 1)
		{
			final EntityHomingTNTPrimed tnt = this;
			for(EntityLivingBase entity : this.field_70170_p.func_175644_a(EntityLivingBase.class, new Predicate<EntityLivingBase>()
			{
				public boolean apply(EntityLivingBase input)
				{
					// The igniter, tntPlacedBy, is skipped only when TNT_HOMING_AT_PLAYER is
					// false. A match must also have func_70032_d against this charge at most
					// TNT_HOMING_MAX_DISTANCE, unless that setting is -1 or lower. With no match,
					// stage 1 spawns nothing.
					return ((GhostsExplosives.TNT_HOMING_AT_PLAYER || (!GhostsExplosives.TNT_HOMING_AT_PLAYER && input != tntPlacedBy)) && (input.func_70032_d(tnt) <= GhostsExplosives.TNT_HOMING_MAX_DISTANCE || GhostsExplosives.TNT_HOMING_MAX_DISTANCE <= -1));
				}
			}))
			{
				// Each velocity part is one tenth of the gap to the target's block position: a
				// target at block x 110 seen from x 100 gives 1.0.
				spawnTNT(field_70170_p, field_70165_t, field_70163_u, field_70161_v, (entity.func_180425_c().func_177958_n() - field_70165_t) / 10.0D, (entity.func_180425_c().func_177956_o() - field_70163_u) / 10.0D, (entity.func_180425_c().func_177952_p() - field_70161_v) / 10.0D, tntPlacedBy, GhostsExplosives.TNT_HOMING_FUSE / 2, 2);
			}
		}else if(stage == 2)
		{
			final ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 8.0F, 16, false, true, GhostsExplosives.TNT_HOMING_DROP_BLOCKS, GhostsExplosives.TNT_HOMING_HURT_ENTITIES, GhostsExplosives.TNT_HOMING_HURT_PLAYERS);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}
	}

	/**
	 * Applies motion, then stage, then fuse, and only then hands the copy to the world with
	 * func_72838_d; the copy keeps the given igniter.
	 */
	private void spawnTNT(World world, double x, double y, double z, double motionX, double motionY, double motionZ, EntityLivingBase igniter, int newFuse, int newStage)
	{
		EntityHomingTNTPrimed tnt;
		tnt = new EntityHomingTNTPrimed(world, x, y, z, igniter);
		tnt.field_70159_w = motionX;
		tnt.field_70181_x = motionY;
		tnt.field_70179_y = motionZ;
		tnt.setStage(newStage);
		tnt.setFuse(newFuse);
		world.func_72838_d(tnt);
	}
}
