/*
 * Runs an ExplosionNuclearTNT at the entity's own position when explode is called. The fuse starts
 * from the nuclear config through a FUSE data key that func_70088_a seeds. Along with the usual
 * strength, smoothness, terrain, drop and hurt settings, it also passes INFLICT_RADIATION and
 * NUCLEAR_WASTE from the config.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionNuclearTNT;
import norrorel.explosivesmod.util.config.ConfigBlockNuclearTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityNuclearTNT extends EntityTNTGhostsExplosives {

	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityNuclearTNT.class, DataSerializers.field_187192_b);

	public EntityNuclearTNT(World world) {
		super(world);
	}

	public EntityNuclearTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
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
		// The cast needs CONFIG_TNT_NUCLEAR to be a ConfigBlockNuclearTNT. Only that type carries
		// the radiation and waste fields; any other type makes explode throw ClassCastException.
		ConfigBlockNuclearTNT configBlockTNT = (ConfigBlockNuclearTNT) getConfig();

		// The y coordinate is raised by a sixteenth of field_70131_O. The last two arguments are
		// the only ones the other explosions here lack.
		ExplosionNuclearTNT explosion = new ExplosionNuclearTNT(field_70170_p, this, field_70165_t, field_70163_u + (field_70131_O / 16.0F),
				field_70161_v, configBlockTNT.EXPLOSION_STRENGTH, configBlockTNT.EXPLOSION_SMOOTHNESS, configBlockTNT.DAMAGES_TERRAIN, configBlockTNT.DROP_BLOCKS, configBlockTNT.HURT_ENTITIES, configBlockTNT.HURT_PLAYERS, configBlockTNT.INFLICT_RADIATION, configBlockTNT.NUCLEAR_WASTE);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_NUCLEAR;
	}
}
