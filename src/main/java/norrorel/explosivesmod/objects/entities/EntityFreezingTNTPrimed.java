/*
 * Primed freezing charge that carries its own FUSE data parameter seeded from
 * GhostsExplosives.TNT_FREEZING_FUSE. It lowers explosion resistance for blocks canDestroyBlock
 * accepts, and on explode runs an ExplosionFreezingTNT centred on itself. Nothing in this class
 * counts the fuse down or calls explode.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.objects.explosions.ExplosionFreezingTNT;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityFreezingTNTPrimed extends EntityTNTPrimedBase
{
	/**
	 * Registered against this class, so its key is separate from the FUSE keys of the other primed
	 * charges; func_70088_a seeds it with fuseLength.
	 */
	public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityFreezingTNTPrimed.class, DataSerializers.field_187192_b);
	public static final int fuseLength = GhostsExplosives.TNT_FREEZING_FUSE;

	public EntityFreezingTNTPrimed(World world)
	{
		super(world);
		this.fuse = fuseLength;
	}

	public EntityFreezingTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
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

		// Math.min can only lower the value: a base resistance of 6.0 becomes 1.6, while 0.5 stays
		// 0.5.
		if (canDestroyBlock(block)) explosionResistance = Math.min(1.6F, explosionResistance);
		return explosionResistance;
	}

	public void explode()
	{
		// The centre sits one sixteenth of field_70131_O above field_70163_u, and the last two
		// arguments come from the TNT_FREEZING_HURT_* settings.
		final ExplosionFreezingTNT explosion = new ExplosionFreezingTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 14.0F, 32, true, GhostsExplosives.TNT_FREEZING_HURT_ENTITIES, GhostsExplosives.TNT_FREEZING_HURT_PLAYERS);
		// doExplosionA runs before doExplosionB(true), the same order every explode in these
		// charges uses.
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
}
