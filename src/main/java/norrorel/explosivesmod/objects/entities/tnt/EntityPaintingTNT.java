/*
 * Fused TNT entity whose detonation builds an ExplosionPaintingTNT from
 * GhostsExplosives.CONFIG_TNT_PAINTING. The FUSE data key is seeded from that config in
 * func_70088_a and handed out by getFuseDataParameter. explode reads strength, smoothness and both
 * hurt flags from the same object, so changing that config changes both the fuse default and the
 * blast.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionPaintingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityPaintingTNT extends EntityTNTGhostsExplosives
{
	/**
	 * Key created against this class, so it is separate from the FUSE keys of every other TNT
	 * entity class.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityPaintingTNT.class, DataSerializers.field_187192_b);

	public EntityPaintingTNT(World worldIn)
	{
		super(worldIn);
	}

	public EntityPaintingTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a()
	{
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
    }
    
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	@Override
    public void explode()
    {
    	// Fetched once, so every explosion argument below comes from one config object.
    	ConfigBlockTNT config = getConfig();
        // The explosion centre is raised by one sixteenth of the entity height above its feet, and
        // terrain damage and drops are fixed at true and false rather than taken from the config.
        ExplosionPaintingTNT explosion = new ExplosionPaintingTNT(field_70170_p, this, field_70165_t, field_70163_u + field_70131_O / 16.0F, field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, true, false, config.HURT_ENTITIES, config.HURT_PLAYERS);
        // doExplosionA runs first, then doExplosionB(true), on the same explosion instance.
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }
    
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_PAINTING;
	}
}
