/*
 * Primed explosive entity whose fuse length comes from the flaming TNT config constant and is kept
 * under this class's own FUSE data key. When it explodes, it builds an ExplosionBase with power
 * 10, 24 and both boolean arguments true, where the arrow spiral passes false then true. It then
 * runs doExplosionA before doExplosionB(true) and passes the config flags for drops and damage.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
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

public class EntityFlamingTNTPrimed extends EntityTNTPrimedBase {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityFlamingTNTPrimed.class, DataSerializers.field_187192_b);

    public static final int fuseLength = GhostsExplosives.TNT_FLAMING_FUSE;


    /**
     * This world-only constructor assigns fuse directly; the positioned constructor uses setFuse
     * with the same fuseLength.
     */
    public EntityFlamingTNTPrimed(World world) {
        super(world);
        this.fuse = fuseLength;
    }

    public EntityFlamingTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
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
     * The resistance cap applies only to blocks canDestroyBlock accepts: a superclass value of 2.5
     * becomes 1.6, while 1.0 stays 1.0.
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
        ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 10.0F, 24, true, true, GhostsExplosives.TNT_FLAMING_DROP_BLOCKS, GhostsExplosives.TNT_FLAMING_HURT_ENTITIES, GhostsExplosives.TNT_FLAMING_HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

}
