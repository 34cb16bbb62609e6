/*
 * A primed explosive with a single stage. explode sets off one ExplosionBase at the entity using
 * 12.0F and 24, and the TNT_X10 settings for block drops and for harm to entities and players.
 * func_180428_a caps the resistance of blocks that canDestroyBlock accepts at 1.3. That cap is
 * higher than those of the x100 and x1000 entities, so fewer blocks give way.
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

public class EntityTNTx10Primed extends EntityTNTPrimedBase
{
    /**
     * Fuse key made for this class only; func_70088_a starts it at fuseLength, and
     * getFuseDataParameter returns it.
     */
    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTNTx10Primed.class, DataSerializers.field_187192_b);
    public static final int fuseLength = GhostsExplosives.TNT_X10_FUSE;

    public EntityTNTx10Primed(World world)
    {
        super(world);
        // Sets only the field; the synced FUSE value gets fuseLength from func_70088_a.
        this.fuse = fuseLength;
    }

    public EntityTNTx10Primed(World world, double x, double y, double z, EntityLivingBase igniter)
    {
        super(world, x, y, z, igniter);
        this.setFuse(fuseLength);
    }

    @Override
    public void func_70088_a() {
        field_70180_af.func_187214_a(FUSE, fuseLength);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState) {
        float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
        Block block = blockState.func_177230_c();
        // For example, a resistance of 2.5 from the parent is lowered to 1.3, but 1.0 stays 1.0;
        // the cap never raises a value.
        if (canDestroyBlock(block)) {
            explosionResistance = Math.min(1.3F, explosionResistance);
        }
        return explosionResistance;
    }

    @Override
    public void explode() {
        // The blast centre is lifted field_70131_O/16 above field_70163_u. doExplosionA is
        // followed by doExplosionB(true), as in every explosive here.
        ExplosionBase explosion = new ExplosionBase(field_70170_p, this, field_70165_t, field_70163_u + field_70131_O / 16.0F, field_70161_v, 12.0F, 24, false, true,
                GhostsExplosives.TNT_X10_DROP_BLOCKS, GhostsExplosives.TNT_X10_HURT_ENTITIES, GhostsExplosives.TNT_X10_HURT_PLAYERS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }
}
