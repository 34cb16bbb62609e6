/*
 * Primed nuclear charge whose fuseLength is fixed at 540 rather than read from a setting, and
 * which seeds its own FUSE data parameter with it. It lowers explosion resistance to at most 0.4
 * for blocks canDestroyBlock accepts. On explode it runs an ExplosionNuclearTNT, held as an
 * ExplosionBase, centred slightly above itself. Nothing in this class counts the fuse down or
 * calls explode.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.objects.explosions.ExplosionNuclearTNT;
import norrorel.explosivesmod.objects.explosions.base.ExplosionBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityNuclearTNTPrimed extends EntityTNTPrimedBase
{
	public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityNuclearTNTPrimed.class, DataSerializers.field_187192_b);
	public static final int fuseLength = 540;

	public EntityNuclearTNTPrimed(World world)
	{
		super(world);
		this.fuse = fuseLength;
	}

	public EntityNuclearTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
	{
		super(world, x, y, z, igniter);
		this.setFuse(fuseLength);
	}

	public void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, fuseLength);
	}

	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState)
	{
		float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
		final Block block = blockState.func_177230_c();

		// This cap is lower than the 1.6 the other charges use: a base resistance of 6.0 becomes
		// 0.4, while 0.3 stays 0.3.
		if (canDestroyBlock(block)) explosionResistance = Math.min(0.4F, explosionResistance);
		return explosionResistance;
	}

	public void explode()
	{
		// Passes 88.0F and 272 together with the TNT_NUCLEAR_* settings for dropping blocks and
		// hurting entities and players, then runs doExplosionA before doExplosionB(true).
		final ExplosionBase explosion = new ExplosionNuclearTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 88.0F, 272, true, GhostsExplosives.TNT_NUCLEAR_DROP_BLOCKS, GhostsExplosives.TNT_NUCLEAR_HURT_ENTITIES, GhostsExplosives.TNT_NUCLEAR_HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
}
