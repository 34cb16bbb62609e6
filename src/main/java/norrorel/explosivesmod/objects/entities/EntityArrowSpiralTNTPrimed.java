/*
 * Primed explosive entity that, when its fuse ends, sets off an ExplosionBase of power 8 at its
 * position and then fires arrows upward whose horizontal directions turn step by step into a
 * spiral. Its fuse length comes from a config constant and is kept under this class's own FUSE
 * data key, which is registered in func_70088_a. While this entity is the source of an explosion,
 * blocks that canDestroyBlock accepts have their explosion resistance capped at 1.6.
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.objects.explosions.base.ExplosionBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityArrowSpiralTNTPrimed extends EntityTNTPrimedBase {

    /**
     * The data key is created for this class, so this entity's fuse value has its own key;
     * getFuseDataParameter returns it.
     */
    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityArrowSpiralTNTPrimed.class, DataSerializers.field_187192_b);

    public static final int fuseLength = GhostsExplosives.TNT_ARROW_SPIRAL_FUSE;


    public EntityArrowSpiralTNTPrimed(World world) {
        super(world);
        this.fuse = fuseLength;
    }

    public EntityArrowSpiralTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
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
     * Takes the resistance the superclass computes and, for blocks canDestroyBlock accepts, lowers
     * it to at most 1.6. For example, 6.0 becomes 1.6 while 0.5 stays 0.5. Blocks it rejects keep
     * the superclass value.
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
        // The explosion centre is raised one sixteenth of the entity height above its base.
        // doExplosionA runs before doExplosionB(true).
        ExplosionBase explosion = new ExplosionBase(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 8.0F, 16, false, true, GhostsExplosives.TNT_ARROW_SPIRAL_DROP_BLOCKS, GhostsExplosives.TNT_ARROW_SPIRAL_HURT_ENTITIES, GhostsExplosives.TNT_ARROW_SPIRAL_HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);

        // The first arrow moves along +x with horizontal speed 0.07.
        Vector arrowDirection = new Vector(0.07, 0);

        // Each arrow's direction is turned by a perpendicular step of length 0.07, giving a spiral
        for (int i=0; i<GhostsExplosives.TNT_ARROW_SPIRAL_AMOUNT_ARROWS; i++) {
            spawnArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, arrowDirection.getX(), arrowDirection.getZ(), this.tntPlacedBy);

            Vector perpendicular = new Vector(arrowDirection.getZ(), -arrowDirection.getX());
            double length = Math.sqrt(perpendicular.getX() * perpendicular.getX() + perpendicular.getZ() * perpendicular.getZ());

            // Dividing by the length makes each sideways step exactly 0.07 long. The length is
            // never zero, because the direction starts non-zero and only grows. Trace: (0.07, 0)
            // gives the step (0, -0.07) and the next direction (0.07, -0.07); that direction gives
            // the step (-0.0495, -0.0495) and then (0.0205, -0.1195).
            perpendicular.multiply(new Vector(0.07/length, 0.07/length));

            // Each step is at right angles to the direction, so the squared speed grows by 0.0049
            // per arrow. Arrow n therefore has horizontal speed 0.07 × sqrt(n + 1): 0.07, 0.099,
            // 0.121, 0.14 and so on, which widens the spiral.
            arrowDirection.add(perpendicular);
        }
    }

    /**
     * Builds one arrow at the given point with the given horizontal motion and spawns it. The
     * igniter, which may be null, is stored on the arrow in field_70250_c.
     */
    private void spawnArrow(World world, double x, double y, double z, double motionX, double motionZ,  EntityLivingBase igniter) {
        // The cast only succeeds while the item in that stack is an ItemArrow.
        ItemArrow itemArrow = (ItemArrow) new ItemStack(Items.field_151032_g).func_77973_b();
        // With no igniter, the arrow is made at the TNT and has no shooter.
        EntityArrow arrow = igniter == null ? new EntityTippedArrow(world, x, y, z) : itemArrow.func_185052_a(world, new ItemStack(Items.field_151032_g), igniter);

        arrow.field_70250_c = igniter;
        arrow.func_70012_b(x, y, z, 0.0F, 0.0F);

        arrow.field_70159_w = motionX;
        // Every arrow gets the same fixed 1.3 for this component; only the other two change along
        // the spiral.
        arrow.field_70181_x = 1.3F;
        arrow.field_70179_y = motionZ;

        // Players cannot collect these arrows.
        arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
        arrow.func_70239_b(15.0);

        world.func_72838_d(arrow);
    }

    /**
     * A small two-part vector over x and z. add and multiply change this instance in place.
     * multiply works part by part, so passing the same factor for both parts scales the vector
     * evenly.
     */
    private class Vector {
        private double x;
        private double z;

        public Vector(double x, double z) {
            this.x = x;
            this.z = z;
        }

        public double getX() {
            return this.x;
        }

        public double getZ() {
            return this.z;
        }

        public void add(Vector vector) {
            this.x += vector.getX();
            this.z += vector.getZ();
        }

        public void multiply(Vector vector) {
            this.x *= vector.getX();
            this.z *= vector.getZ();
        }
    }

}
