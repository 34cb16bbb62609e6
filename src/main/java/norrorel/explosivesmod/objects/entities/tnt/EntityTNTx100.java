/*
 * Fused TNT entity whose fuse default comes from GhostsExplosives.CONFIG_TNT_X100. With no explode
 * override, detonation is left to the inherited implementation.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityTNTx100 extends EntityTNTGhostsExplosives
{
	/**
	 * Key created against this class alone. func_70088_a seeds it with the configured FUSE, and
	 * getFuseDataParameter returns it as this entity's fuse key.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTNTx100.class, DataSerializers.field_187192_b);

	public EntityTNTx100(World worldIn)
	{
		super(worldIn);
	}

	public EntityTNTx100(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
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
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_X100;
	}
}
