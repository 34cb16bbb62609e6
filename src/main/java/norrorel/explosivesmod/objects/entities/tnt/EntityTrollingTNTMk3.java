/*
 * Primed TNT entity that keeps all inherited EntityTNTGhostsExplosives behaviour and adds only its
 * own synced fuse key and the trolling Mk3 configuration, which the parent reads through
 * getConfig().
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

public class EntityTrollingTNTMk3 extends EntityTNTGhostsExplosives
{
	
	/**
	 * Created once for this class, so it is separate from the FUSE keys of the sibling TNT
	 * entities.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTrollingTNTMk3.class, DataSerializers.field_187192_b);
	
	public EntityTrollingTNTMk3(World world)
	{
		super(world);
	}
	
	public EntityTrollingTNTMk3(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a()
	{
		// Registers the fuse key on the data manager, starting at the configured fuse length.
		this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
	}
	
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}
	
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_TROLLING_MK3;
	}

}
