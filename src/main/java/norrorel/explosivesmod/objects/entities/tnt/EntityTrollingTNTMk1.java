/*
 * Fake TNT: when explode runs, it only plays a sound and spawns one EXPLOSION_HUGE particle at the
 * entity's coordinates. No explosion object is built, so this method harms no blocks or entities.
 * The fuse default comes from GhostsExplosives.CONFIG_TNT_TROLLING_MK1, seeded under this class's
 * own FUSE key.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class EntityTrollingTNTMk1 extends EntityTNTGhostsExplosives
{
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTrollingTNTMk1.class, DataSerializers.field_187192_b);

	public EntityTrollingTNTMk1(World worldIn)
	{
		super(worldIn);
	}

	public EntityTrollingTNTMk1(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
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
		// Volume is 4.0. Pitch is (1 + (a - b) * 0.2) * 0.7, with a and b from nextFloat in [0,
		// 1), so it falls strictly between 0.56 and 0.84; for example, a = 0.9 and b = 0.1 give
		// 0.812.
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, field_70165_t, field_70163_u, field_70161_v, 1.0D, 0.0D, 0.0D);
    }
    
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_TROLLING_MK1;
	}
}
