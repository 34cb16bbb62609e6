/*
 * Runs an ExplosionOceanTNT at the entity's own position when explode is called. The fuse starts
 * from the lava-ocean config through a FUSE data key that func_70088_a seeds. Every explosion
 * setting except one fixed true flag and the final block state is read from getConfig.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionOceanTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityLavaOceanTNT extends EntityTNTGhostsExplosives {

	/**
	 * Each TNT class declares its own key. getFuseDataParameter returns it, and func_70088_a gives
	 * it the configured fuse as its starting value.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityLavaOceanTNT.class, DataSerializers.field_187192_b);

	public EntityLavaOceanTNT(World world) {
		super(world);
	}

	public EntityLavaOceanTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
		super(world, posX, posY, posZ, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a() {
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
	}

	@Override
	public DataParameter<Integer> getFuseDataParameter() {
		return FUSE;
	}
	
	@Override
	public void explode() {
		ConfigBlockTNT configBlockTNT = getConfig();

		// The y coordinate is raised by a sixteenth of field_70131_O. The last argument, the
		// default state of Blocks.field_150353_l, is the only difference from the explosion
		// EntityOceanTNT builds.
		ExplosionOceanTNT explosion = new ExplosionOceanTNT(field_70170_p, this, field_70165_t, field_70163_u + (field_70131_O / 16.0F),
				field_70161_v, configBlockTNT.EXPLOSION_STRENGTH, configBlockTNT.EXPLOSION_SMOOTHNESS, true,
				configBlockTNT.DROP_BLOCKS, configBlockTNT.HURT_ENTITIES, configBlockTNT.HURT_PLAYERS, Blocks.field_150353_l.func_176223_P());
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_LAVA_OCEAN;
	}
}
