/*
 * A primed explosive that blows up with CONFIG_TNT_ARROW_SPIRAL settings and then fires
 * ARROW_AMOUNT arrows from its position along a spiral of headings. getConfig must return a
 * ConfigBlockArrowTNT, because explode casts the result to read ARROW_AMOUNT. The private Vector
 * holds the current horizontal heading, and createArrows turns and lengthens it after each arrow,
 * so later arrows fly in new directions and with more horizontal speed.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockArrowTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityArrowSpiralTNT extends EntityTNTGhostsExplosives
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityArrowSpiralTNT.class, DataSerializers.field_187192_b);


    public EntityArrowSpiralTNT(World worldIn)
    {
        super(worldIn);
    }

    public EntityArrowSpiralTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
    {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    public void func_70088_a()
    {
        this.field_70180_af.func_187214_a(FUSE, Integer.valueOf(this.getConfig().FUSE));

    }

    @Override
    public DataParameter<Integer> getFuseDataParameter()
    {
        return FUSE;
    }

    @Override
    public void explode()
    {
        // The cast throws a ClassCastException if getConfig ever returns a config that is not a
        // ConfigBlockArrowTNT.
        ConfigBlockArrowTNT config = (ConfigBlockArrowTNT) this.getConfig();

        ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v,
                config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS,
                config.HURT_ENTITIES, config.HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // Arrows are spawned only after both explosion steps have run.
        this.createArrows(config.ARROW_AMOUNT);
    }

    @Override
    public ConfigBlockTNT getConfig()
    {
        return GhostsExplosives.CONFIG_TNT_ARROW_SPIRAL;
    }

    private void createArrows(int arrowAmount)
    {
        // The first arrow's horizontal motion is 0.17 on x and 0 on z.
        Vector tntDirection = new Vector(0.17, 0);

        // An arrowAmount of 0 or less spawns no arrows.
        for(int i = 0; i < arrowAmount; i++)
        {
            ItemArrow itemarrow = (ItemArrow) new ItemStack(Items.field_151032_g).func_77973_b();
            // With no placer, the arrows are made at the TNT and have no shooter.
            EntityArrow arrow = this.tntPlacedBy == null ? new EntityTippedArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v)
                    : itemarrow.func_185052_a(this.field_70170_p, new ItemStack(Items.field_151032_g), this.tntPlacedBy);
            // field_70250_c is given the placer as it is, null included.
            arrow.field_70250_c = this.tntPlacedBy;
            arrow.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
            arrow.field_70159_w = tntDirection.getX();
            // Each arrow gets the same upward 1.3, so the arrows differ only in their horizontal
            // heading.
            arrow.field_70181_x = 1.3;
            arrow.field_70179_y = tntDirection.getZ();
            arrow.field_70249_b = 0;
            arrow.func_70239_b(15);
            arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            this.field_70170_p.func_72838_d(arrow);
            // Rotate the direction by stepping along its perpendicular
            Vector perpendicular = new Vector(tntDirection.getZ(), -tntDirection.getX());
            // (z, -x) is at right angles to the heading, and scaling it to length 0.17 adds a
            // fixed sideways step. The squared length therefore grows by 0.0289 per arrow and
            // never reaches zero, which keeps this division defined. From (0.17, 0), the step is
            // (0, -0.17), giving (0.17, -0.17); the next step is about (-0.12, -0.12), giving
            // about (0.05, -0.29).
            double vectorLength = Math.sqrt(perpendicular.getX() * perpendicular.getX() + perpendicular.getZ() * perpendicular.getZ()); // Pythagorean length
            // multiply scales each axis by the matching component, and here both axes use the same
            // factor.
            perpendicular.multiply(new Vector(0.17 / vectorLength, 0.17 / vectorLength));
            tntDirection.add(perpendicular);

        }
    }

    /**
     * A mutable pair of x and z, used only for the heading; add and multiply change this instance
     * in place.
     */
    private class Vector
    {
        private double x;
        private double z;

        public Vector(double x, double z)
        {
            this.x = x;
            this.z = z;
        }

        public double getX()
        {
            return x;
        }

        public double getZ()
        {
            return z;
        }

        public void add(Vector vec)
        {
            this.x += vec.getX();
            this.z += vec.getZ();
        }

        /**
         * Multiplies component by component, not as a dot or cross product.
         */
        public void multiply(Vector vec)
        {
            this.x *= vec.getX();
            this.z *= vec.getZ();
        }
    }
}
