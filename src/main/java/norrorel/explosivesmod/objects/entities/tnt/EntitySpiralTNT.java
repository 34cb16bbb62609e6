/*
 * Two-stage TNT. At stage 0 the entity does not blast; it launches a spread of stage-1 copies of
 * itself, each with half the parent's fuse. Each stage-1 copy detonates with an
 * ExplosionGhostsExplosives built from the spiral config. The copies are fanned out by a direction
 * vector that is turned a little further for each one. The stage lives in the STAGE data key,
 * seeded to 0 in func_70088_a and exposed through getStageDataParameter.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockDuplicatingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntitySpiralTNT extends EntityTNTGhostsExplosivesStaged
{
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntitySpiralTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntitySpiralTNT.class, DataSerializers.field_187192_b);

	public EntitySpiralTNT(World worldIn)
	{
		super(worldIn);
	}

	public EntitySpiralTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a()
	{
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
		field_70180_af.func_187214_a(STAGE, 0);
    }
    
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	@Override
	public DataParameter<Integer> getStageDataParameter()
	{
		return STAGE;
	}

	@Override
    public void explode()
    {
		// GhostsExplosives.CONFIG_TNT_SPIRAL must be a ConfigBlockDuplicatingTNT, or this cast
		// throws ClassCastException. A DUPLICATION_AMOUNT of 0 or less spawns nothing, so a
		// stage-0 entity then leaves neither copies nor a blast.
		ConfigBlockDuplicatingTNT config = (ConfigBlockDuplicatingTNT) getConfig();
		if(getStage() == 0) this.createTNT(config.DUPLICATION_AMOUNT);
		else
		{
	        ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(field_70170_p, this, field_70165_t, field_70163_u + field_70131_O / 16.0F, field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
	        explosion.doExplosionA();
	        explosion.doExplosionB(true);
		}
    }
    
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_SPIRAL;
	}

	private void createTNT(int amount)
	{
		Vector tntDirection = new Vector(0.2, 0);
		for(int i = 0; i < amount; i++)
		{
			// Each copy inherits the parent's tntPlacedBy and tntBlock. It is given its own
			// motion, stage and fuse before being added to the world.
			EntitySpiralTNT entityTNT = new EntitySpiralTNT(field_70170_p, field_70165_t, field_70163_u, field_70161_v, tntPlacedBy, tntBlock);
			entityTNT.field_70159_w = tntDirection.getX();
			entityTNT.field_70181_x = 1.3D;
			entityTNT.field_70179_y = tntDirection.getZ();
			entityTNT.setStage(1);
			// Integer halving: a parent fuseLength of 80 gives 40, and a fuseLength of 1 gives 0.
			entityTNT.setFuse(fuseLength / 2);
			field_70170_p.func_72838_d(entityTNT);

			//Rotate the direction by adding a perpendicular step of length 0.2
			Vector perpendicular = new Vector(tntDirection.getZ(), -tntDirection.getX());
			double length = Math.sqrt(perpendicular.getX() * perpendicular.getX() + perpendicular.getZ() * perpendicular.getZ());
			// Scaling by 0.2/length makes each step exactly 0.2 long, so after n steps the
			// direction has length 0.2·sqrt(n+1). Starting from (0.2, 0), the first step is (0,
			// -0.2), giving (0.2, -0.2). The second step is about (-0.141, -0.141), giving about
			// (0.059, -0.341). length is never zero because the vector starts at 0.2 and only
			// grows.
			perpendicular.multiply(new Vector(0.2 / length, 0.2 / length));
			tntDirection.add(perpendicular);
		}
	}

	/**
	 * Mutable pair of x and z. add and multiply change this instance in place, and multiply scales
	 * each component by the matching component of its argument.
	 */
	private class Vector
	{
		private double x, z;

		public Vector(double x, double z)
		{
			this.x = x;
			this.z = z;
		}

		public double getX()
		{
			return x;
		}

		public double getZ()
		{
			return z;
		}

		public void add(Vector vector)
		{
			this.x += vector.getX();
			this.z += vector.getZ();
		}

		public void multiply(Vector vector)
		{
			this.x *= vector.getX();
			this.z *= vector.getZ();
		}
	}
}
