/*
 * Primed explosive entity whose fuse length comes from the arrow TNT config constant and is kept
 * under this class's own FUSE data key. When it explodes, it builds an ExplosionArrowTNT of power
 * 8, centred slightly above its base, and passes the config flags for drops and for hurting
 * entities and players. It then runs doExplosionA before doExplosionB(true).
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.objects.explosions.ExplosionArrowTNT;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityArrowTNTPrimed extends EntityTNTPrimedBase {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityArrowTNTPrimed.class, DataSerializers.field_187192_b);

    public static final int fuseLength = GhostsExplosives.TNT_ARROW_FUSE;


    /**
     * This world-only constructor assigns fuse directly, while the positioned constructor below
     * goes through setFuse; both use fuseLength.
     */
    public EntityArrowTNTPrimed(World world) {
        super(world);
        this.fuse = fuseLength;
    }

    public EntityArrowTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        super(worldIn, x, y, z, igniter);
        this.setFuse(fuseLength);
    }

    @Override
    public void func_70088_a() {
        this.field_70180_af.func_187214_a(FUSE, fuseLength);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    /**
     * Caps resistance at 1.6 for blocks canDestroyBlock accepts: a superclass value of 30 becomes
     * 1.6. Lower values, and any block it rejects, pass through unchanged.
     */
    @Override
    public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState) {
        float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
        Block block = blockState.func_177230_c();

        if (this.canDestroyBlock(block)) {
            explosionResistance = Math.min(1.6F, explosionResistance);
        }

        return explosionResistance;
    }

    @Override
    public void explode() {
        ExplosionArrowTNT explosion = new ExplosionArrowTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 8.0F, 16, true, GhostsExplosives.TNT_ARROW_DROP_BLOCKS, GhostsExplosives.TNT_ARROW_HURT_ENTITIES, GhostsExplosives.TNT_ARROW_HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

}
