/*
 * Primed explosive entity whose fuse length comes from the flattening TNT config constant and is
 * kept under this class's own FUSE data key. When it explodes, it builds an ExplosionFlatteningTNT
 * with power 24, 128 and true, plus the config flags for drops and for hurting entities and
 * players. The explosion centre is one sixteenth of the entity height above its base, and
 * doExplosionA runs before doExplosionB(true).
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.objects.explosions.ExplosionFlatteningTNT;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityFlatteningTNTPrimed extends EntityTNTPrimedBase {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityFlatteningTNTPrimed.class, DataSerializers.field_187192_b);

    public static final int fuseLength = GhostsExplosives.TNT_FLATTENING_FUSE;


    /**
     * This world-only constructor assigns fuse directly; the positioned constructor uses setFuse
     * with the same fuseLength.
     */
    public EntityFlatteningTNTPrimed(World world) {
        super(world);
        this.fuse = fuseLength;
    }

    public EntityFlatteningTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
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
     * For blocks canDestroyBlock accepts, the superclass resistance is lowered to at most 1.6; for
     * example, 10.0 becomes 1.6. Any other block keeps the superclass value.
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
        ExplosionFlatteningTNT explosion = new ExplosionFlatteningTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 24.0F, 128, true, GhostsExplosives.TNT_FLATTENING_DROP_BLOCKS, GhostsExplosives.TNT_FLATTENING_HURT_ENTITIES, GhostsExplosives.TNT_FLATTENING_HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

}
