/*
 * Two-stage primed explosive. When a stage 0 entity's fuse ends it does not blast; instead it
 * throws out TNT_COMPACT_AMOUNT_TNT new copies of itself, each set to stage 1 with half the
 * configured fuse. Only the stage 1 copies run an ExplosionBase, of power 7. Both the fuse and the
 * stage are registered as synced data in func_70088_a: the fuse under this class's FUSE key and
 * the stage under STAGE from the staged base class.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTStagedPrimedBase;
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

public class EntityCompactTNTPrimed extends EntityTNTStagedPrimedBase {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityCompactTNTPrimed.class, DataSerializers.field_187192_b);

    public static final int fuseLength = GhostsExplosives.TNT_COMPACT_FUSE;


    public EntityCompactTNTPrimed(World world) {
        super(world);
        this.fuse = fuseLength;
    }

    public EntityCompactTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        super(worldIn, x, y, z, igniter);
        this.setFuse(fuseLength);
    }

    @Override
    public void func_70088_a() {
        this.field_70180_af.func_187214_a(FUSE, fuseLength);
        this.field_70180_af.func_187214_a(STAGE, stage);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public DataParameter<Integer> getStageDataParameter() {
        return STAGE;
    }

    /**
     * For blocks canDestroyBlock accepts, the superclass resistance is lowered to at most 1.6; for
     * example, 4.0 becomes 1.6.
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
        // A stage other than 0 or 1 does nothing when the fuse ends. Stage 1 copies never spawn
        // copies of their own, so the chain stops after one split.
        if(stage == 0) {
            for (int i = 0; i < GhostsExplosives.TNT_COMPACT_AMOUNT_TNT; i++) {
                // Integer division halves the fuse: a config fuse of 80 gives 40, and 81 also
                // gives 40.
                spawnTNT(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.tntPlacedBy, GhostsExplosives.TNT_COMPACT_FUSE/2, 1);
            }
        } else if (stage == 1) {
            ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 7.0F, 16, false, true, GhostsExplosives.TNT_COMPACT_DROP_BLOCKS, GhostsExplosives.TNT_COMPACT_HURT_ENTITIES, GhostsExplosives.TNT_COMPACT_HURT_PLAYERS);

            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    /**
     * Creates one child at the parent's position and throws it randomly. nextDouble gives values
     * in [0, 1), so the first and third motion values fall in [-1.4, 1.4) and the middle one in
     * [1.2, 2.7).
     */
    private void spawnTNT(World world, double x, double y, double z, EntityLivingBase igniter, int newFuse, int newStage) {
        EntityCompactTNTPrimed tnt = new EntityCompactTNTPrimed(world, x, y, z, igniter);
        tnt.field_70159_w = this.field_70146_Z.nextDouble() * 2.8 - 1.4;
        tnt.field_70181_x = this.field_70146_Z.nextDouble() * 1.5 + 1.2;
        tnt.field_70179_y = this.field_70146_Z.nextDouble() * 2.8 - 1.4;

        // The constructor has already set the full config fuse; setFuse here replaces it with
        // newFuse. This must happen after construction and before the child is spawned.
        tnt.setStage(newStage);
        tnt.setFuse(newFuse);

        world.func_72838_d(tnt);
    }

}
