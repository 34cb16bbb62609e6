/*
 * Splits into more TNT on each explode until its stage reaches STAGES_AMOUNT. Below that limit,
 * explode spawns DUPLICATION_AMOUNT children at the same spot, flung outward and upward. Each
 * child is one stage higher and has a fuse scaled to the stages left. Only entities at the last
 * stage run a real ExplosionGhostsExplosives. With STAGES_AMOUNT 3 and DUPLICATION_AMOUNT 2, one
 * block yields 2, then 4, then 8 entities, and those 8 explode.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockMultiplyingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityMultiplyingTNT extends EntityTNTGhostsExplosivesStaged {

	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityMultiplyingTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityMultiplyingTNT.class, DataSerializers.field_187192_b);

	public EntityMultiplyingTNT(World world) {
		super(world);
	}

	public EntityMultiplyingTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
		super(world, posX, posY, posZ, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a() {
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
		field_70180_af.func_187214_a(STAGE, 0);
	}

	@Override
	public DataParameter<Integer> getFuseDataParameter() {
		return FUSE;
	}

	@Override
	public DataParameter<Integer> getStageDataParameter() {
		return STAGE;
	}

	@Override
	public void explode() {
		ConfigBlockMultiplyingTNT config = (ConfigBlockMultiplyingTNT) getConfig();

		// Split into more TNT until the last stage, which really explodes
		if (getStage() < config.STAGES_AMOUNT)
			createTNT(config.DUPLICATION_AMOUNT);
		else {
			ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(field_70170_p, this, field_70165_t,
					field_70163_u + (field_70131_O / 16.0F), field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false,
					config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}
	}

	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_MULTIPLYING;
	}
	
	private void createTNT(int amount) {
		ConfigBlockMultiplyingTNT config = (ConfigBlockMultiplyingTNT) getConfig();

		for (int i = 0; i < amount; i++) {
			EntityMultiplyingTNT entityTNT = new EntityMultiplyingTNT(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					this.tntPlacedBy, this.tntBlock);
			// Horizontal speed is a random angle times a random fraction, capped by min(stages
			// left, 3) * 0.75. Vertical speed is min(stages left, 5) * 0.5 plus up to 0.75. With 3
			// stages left, that gives horizontal speed up to 2.25 and vertical speed from 1.5 to
			// 2.25.
			entityTNT.field_70159_w = -Math.sin(Math.random() * Math.PI * 2.0D) * Math.random()
					* Math.min((config.STAGES_AMOUNT - this.getStage()), 3.0) * 0.75;
			entityTNT.field_70181_x = Math.min(config.STAGES_AMOUNT - this.getStage(), 5.0) * .5
					+ Math.abs(Math.random() * .75);
			entityTNT.field_70179_y = -Math.cos(Math.random() * Math.PI * 2.0D) * Math.random()
					* Math.min((config.STAGES_AMOUNT - this.getStage()), 3.0) * 0.75;
			entityTNT.setStage(this.getStage() + 1);
			// The child's fuse is this entity's fuseLength divided by min(stages left, 3), then
			// truncated. With fuseLength 80, 3 stages left gives 26 and 1 left gives 80.
			entityTNT.setFuse((int) (this.fuseLength / Math.min((config.STAGES_AMOUNT - this.getStage()), 3.0)));
			this.field_70170_p.func_72838_d(entityTNT);
		}
	}
}
