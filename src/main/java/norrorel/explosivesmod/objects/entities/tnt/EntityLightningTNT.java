/*
 * Calls down lightning in rounds while the fuse burns, then explodes and ends with a last burst.
 * func_70071_h_ drives it all: each tick it lowers fuse and compares it with 75%, 45% and 20% of
 * fuseLength. stage records which rounds have run, so each round fires once and in order. Bolts go
 * to points from getLightningPosition and are spawned only on the server.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockLightningTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLightningTNT extends EntityTNTGhostsExplosivesStaged {

	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityLightningTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityLightningTNT.class, DataSerializers.field_187192_b);

	public EntityLightningTNT(World world) {
		super(world);
	}

	public EntityLightningTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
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
	public void func_70071_h_() {
		setMotion();

		fuse--;
		
		// Lightning strikes grow stronger as the fuse burns down
		if (fuse == Math.floor(fuseLength * 0.75) && stage == 0) {
			this.spawnLightning(1, field_70170_p, 6);
			stage++;
		}
			
		if (fuse == Math.floor(fuseLength * 0.45) && stage == 1) {
			this.spawnLightning(2, field_70170_p, 7);
			stage++;
		}
	
		if (fuse == Math.floor(fuseLength * 0.2) && stage == 2) {
			this.spawnLightning(4, field_70170_p, 9);
			stage++;
		}
		
		// Five ticks after zero, LIGHTNING_AMOUNT bolts land within 15 blocks and func_70106_y is
		// called. If no round ever ran, for example because the fuse started below the 75% mark,
		// explode runs here instead.
		if(fuse == -5) {
			if(stage == 0)
				explode();
			this.spawnLightning(((ConfigBlockLightningTNT) getConfig()).LIGHTNING_AMOUNT, field_70170_p, 15);
			func_70106_y();
		}

		if (fuse <= 0) {
			func_82142_c(true);
			// explode runs on the server once all three rounds are done. Raising stage to 4 stops
			// it from running again on the ticks down to -5.
			if (!field_70170_p.field_72995_K && stage == 3) {
				explode();
				stage++;
			}
		} else {
			func_70072_I();
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + 0.5D, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	@Override
	public void explode() {
		ConfigBlockLightningTNT configBlockLightningTNT = (ConfigBlockLightningTNT) getConfig();

		ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(field_70170_p, this, field_70165_t, field_70163_u + (field_70131_O / 16.0F),
				field_70161_v, configBlockLightningTNT.EXPLOSION_STRENGTH, configBlockLightningTNT.EXPLOSION_SMOOTHNESS, false, configBlockLightningTNT.DAMAGES_TERRAIN,
				configBlockLightningTNT.DROP_BLOCKS, configBlockLightningTNT.HURT_ENTITIES, configBlockLightningTNT.HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
	
	
	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_LIGHTNING;
	}
	
	/**
	 * Spawns amount bolts, each placed by getLightningPosition within rangeXZ blocks horizontally.
	 * Only the server calls them, as weather, which the game sends on to every client.
	 */
	private void spawnLightning(int amount, World world, int rangeXZ) {
		if (world.field_72995_K)
			return;
		for (int i = 0; i < amount;  i++) {
			BlockPos lightningPos = getLightningPosition(rangeXZ);
			
			world.func_72942_c(new EntityLightningBolt(world, lightningPos.func_177958_n(), lightningPos.func_177956_o(), lightningPos.func_177952_p(), false));
		}
	}
	
	private BlockPos getLightningPosition(int rangeXZ) {
		// The second factor, nextDouble * 2 * rangeXZ - rangeXZ, lies in [-rangeXZ, rangeXZ).
		// Scaling it by the cosine of an angle in [0, π) keeps the x offset within rangeXZ.
		double possibleX = field_70165_t + Math.cos(field_70146_Z.nextDouble() * Math.PI) * (field_70146_Z.nextDouble() * (rangeXZ - -rangeXZ) - rangeXZ);
		double possibleZ = field_70161_v + Math.sin(field_70146_Z.nextDouble() * Math.PI) * (field_70146_Z.nextDouble() * (rangeXZ - -rangeXZ) - rangeXZ);
		// The search starts rangeXZ blocks above the entity and stops once it reaches rangeXZ
		// below it.
		double possibleY = field_70163_u + rangeXZ;
		
		// Lower the strike onto the first non-air block below, within range
		while(field_70170_p.func_180495_p(new BlockPos(possibleX, possibleY - 1, possibleZ)).func_185904_a() == Material.field_151579_a && possibleY > field_70163_u - rangeXZ)
			possibleY--;
				
		return new BlockPos(possibleX, possibleY, possibleZ);
	}
}
