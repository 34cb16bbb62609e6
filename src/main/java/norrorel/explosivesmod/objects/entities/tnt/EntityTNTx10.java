/*
 * Fused TNT entity whose fuse default comes from GhostsExplosives.CONFIG_TNT_X10. It has no
 * explode of its own, so it detonates through the inherited one.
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

public class EntityTNTx10 extends EntityTNTGhostsExplosives
{
	/**
	 * Key created against this class. func_70088_a seeds it with the configured FUSE, and
	 * getFuseDataParameter hands it out as the fuse key.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTNTx10.class, DataSerializers.field_187192_b);

	public EntityTNTx10(World worldIn)
	{
		super(worldIn);
	}

	public EntityTNTx10(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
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
		return GhostsExplosives.CONFIG_TNT_X10;
	}
}
