package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Hurts and pushes entities like the plain explosion, but breaks nothing: the water it reaches
 * turns to ice and snow settles on the ground, and with slowness the living entities in range are
 * slowed.
 */
public class ExplosionFreezingTNT extends ExplosionGhostsExplosives
{
    private final World world;
    private final float size;
    private final boolean damagesTerrain;
    /**
     * Works in doExplosionA apart from damagesTerrain, so slowness still applies when blocks are
     * left alone.
     */
    private final boolean slowness;

    public ExplosionFreezingTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers, boolean slowness)
    {
        super(world, exploder, x, y, z, size, smoothness, false, damagesTerrain, dropsBlocks, hurtsEntities, hurtsPlayers);
        this.world = world;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
        this.slowness = slowness;
    }

    @Override
    public void doExplosionA()
    {
        // super runs first, so entities are hurt and pushed before slowness is added.
        super.doExplosionA();

        // Like the nuclear radiation, slowness reaches every living entity within the damage
        // radius, whether or not the hurt switches let it take damage.
        if (this.slowness)
        {
            Vec3d centre = this.getPosition();
            // Example: size 4 reaches entities up to 8 blocks from the centre.
            float damageRadius = this.size * 2.0F;

            // The box only narrows the search; the distance check below makes the reach a sphere.
            for (EntityLivingBase living : this.world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(centre.field_72450_a - damageRadius, centre.field_72448_b - damageRadius, centre.field_72449_c - damageRadius, centre.field_72450_a + damageRadius, centre.field_72448_b + damageRadius, centre.field_72449_c + damageRadius)))
            {
                if (!living.func_180427_aV() && living.func_70011_f(centre.field_72450_a, centre.field_72448_b, centre.field_72449_c) <= damageRadius)
                {
                    // 1200 ticks is one minute at 20 ticks a second; amplifier 2 is slowness level
                    // III.
                    living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1200, 2));
                }
            }
        }
    }

    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The reached positions are taken out of the list first, so B plays its sound and
        // particles and breaks nothing.
        List<BlockPos> reached = Lists.newArrayList(this.getAffectedBlockPositions());
        this.clearAffectedBlockPositions();
        super.doExplosionB(spawnParticles);

        if (this.damagesTerrain)
        {
            for (BlockPos blockPos : reached)
            {
                // Source and flowing water share this material, so both become ice.
                if (this.world.func_180495_p(blockPos).func_185904_a() == Material.field_151586_h)
                {
                    this.world.func_175656_a(blockPos, Blocks.field_150432_aD.func_176223_P());
                }
            }

            // Snow goes on after the freezing, on air above a full block, where the plain
            // explosion puts its fire.
            for (BlockPos blockPos : reached)
            {
                // Positions just turned to ice are no longer air, so snow never lands on them.
                if (this.world.func_175623_d(blockPos) && this.world.func_180495_p(blockPos.func_177977_b()).func_185913_b())
                {
                    this.world.func_175656_a(blockPos, Blocks.field_150431_aC.func_176223_P());
                }
            }
        }
    }
}
