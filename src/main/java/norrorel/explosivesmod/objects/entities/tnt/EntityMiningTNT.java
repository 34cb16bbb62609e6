/*
 * Runs an ExplosionMiningTNT at the entity's own position when explode is called. The fuse starts
 * from the mining config through a FUSE data key that func_70088_a seeds. Strength, smoothness,
 * terrain damage, block drops and which targets are hurt all come from getConfig.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionMiningTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityMiningTNT extends EntityTNTGhostsExplosives {

	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityMiningTNT.class, DataSerializers.field_187192_b);

	public EntityMiningTNT(World world) {
		super(world);
	}

	public EntityMiningTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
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

		// No fixed flag is passed here: the terrain argument follows DAMAGES_TERRAIN, in the slot
		// where the ocean classes pass true. The y coordinate is raised by a sixteenth of
		// field_70131_O.
		ExplosionMiningTNT explosion = new ExplosionMiningTNT(field_70170_p, this, field_70165_t, field_70163_u + (field_70131_O / 16.0F),
				field_70161_v, configBlockTNT.EXPLOSION_STRENGTH, configBlockTNT.EXPLOSION_SMOOTHNESS,
				configBlockTNT.DAMAGES_TERRAIN, configBlockTNT.DROP_BLOCKS,
				configBlockTNT.HURT_ENTITIES, configBlockTNT.HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_MINING;
	}
}
