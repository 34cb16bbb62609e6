/*
 * A primed explosive that acts in two stages, held in the synced stage value. At stage 0, explode
 * throws TNT_SPIRAL_AMOUNT_TNT copies of itself outward along a widening spiral, each set to stage
 * 1; at stage 1, explode sets off one ExplosionBase. The inner Vector carries the throw direction
 * between loop passes, and func_180428_a lowers the resistance of blocks that canDestroyBlock
 * accepts.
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

public class EntitySpiralTNTPrimed extends EntityTNTStagedPrimedBase
{
    /**
     * Fuse key for this class alone; getFuseDataParameter hands it to the inherited fuse handling,
     * so this class never reads or writes another TNT type's key.
     */
    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntitySpiralTNTPrimed.class, DataSerializers.field_187192_b);
    public static final int fuseLength = GhostsExplosives.TNT_SPIRAL_FUSE;

    public EntitySpiralTNTPrimed(World world)
    {
        super(world);
        this.fuse = fuseLength;
    }

    public EntitySpiralTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter)
    {
        super(world, x, y, z, igniter);
        this.setFuse(fuseLength);
    }

    @Override
    public void func_70088_a() {
        field_70180_af.func_187214_a(FUSE, fuseLength);
        field_70180_af.func_187214_a(STAGE, stage);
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
    public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState blockState) {
        float explosionResistance = super.func_180428_a(explosion, world, pos, blockState);
        Block block = blockState.func_177230_c();
        // Only blocks that canDestroyBlock accepts are capped: an inherited resistance of 6.0
        // becomes 1.6, while 0.5 stays 0.5. Every other block keeps the inherited value.
        if (canDestroyBlock(block)) {
            explosionResistance = Math.min(1.6F, explosionResistance);
        }
        return explosionResistance;
    }

    @Override
    public void explode() {
        if (stage == 0) {
            // Spread out the TNT blocks
            Vector tntDirection = new Vector(0.2D, 0);
            // Each pass adds a step of length 0.2 at right angles to the direction, so the
            // direction's squared length grows by 0.04. Child n (counting from 0) therefore flies
            // out at 0.2·sqrt(n+1), that is 0.2, then about 0.283, then about 0.346, which traces
            // an outward spiral.
            for (int i=0; i<GhostsExplosives.TNT_SPIRAL_AMOUNT_TNT; ++i) {
                spawnTNT(field_70170_p, field_70165_t, field_70163_u, field_70161_v, tntDirection.getX(), tntDirection.getZ(), tntPlacedBy, GhostsExplosives.TNT_COMPACT_FUSE/2, 1);
                // Calculate new direction
                Vector perpendicular = new Vector(tntDirection.getZ(), -tntDirection.getX());
                double length = Math.sqrt(perpendicular.getX()*perpendicular.getX() + perpendicular.getZ()*perpendicular.getZ());
                // Both parts are scaled by the same factor, so the step keeps its heading. length
                // is at least 0.2 and never zero. From (0.2, -0.2), the perpendicular (-0.2, -0.2)
                // becomes about (-0.141, -0.141).
                perpendicular.multiply(new Vector(0.2D/length, 0.2D/length));
                tntDirection.add(perpendicular);
            }
        }
        else if (stage == 1) {
            // Create explosion
            ExplosionBase explosion = new ExplosionBase(field_70170_p, this, field_70165_t, field_70163_u + field_70131_O / 16.0F, field_70161_v, 6.0F, 16, false, true,
                    GhostsExplosives.TNT_SPIRAL_DROP_BLOCKS, GhostsExplosives.TNT_SPIRAL_HURT_ENTITIES, GhostsExplosives.TNT_SPIRAL_HURT_PLAYERS);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    /**
     * Children share the igniter, rise at 1.3, and get stage 1, so they explode instead of
     * spawning more children. Their fuse is TNT_COMPACT_FUSE/2, which rounds down on an odd value.
     */
    private void spawnTNT(World world, double x, double y, double z, double motionX, double motionZ,
                          EntityLivingBase igniter, int newFuse, int newStage) {
        EntitySpiralTNTPrimed tnt = new EntitySpiralTNTPrimed(world, x, y, z, igniter);
        tnt.field_70159_w = motionX;
        tnt.field_70181_x = 1.3D;
        tnt.field_70179_y = motionZ;
        tnt.setStage(newStage);
        tnt.setFuse(newFuse);
        world.func_72838_d(tnt);
    }

    private class Vector {
        private double x;
        private double z;
        public Vector(double x, double z) {
            this.x = x;
            this.z = z;
        }
        public double getX() { return x; }
        public double getZ() { return z; }
        public void add(Vector vector) { x += vector.getX(); z += vector.getZ(); }
        public void multiply(Vector vector) { x *= vector.getX(); z *= vector.getZ(); }
    }
}
