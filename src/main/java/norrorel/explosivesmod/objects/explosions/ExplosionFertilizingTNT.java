package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Hurts and pushes entities like the plain explosion, but, like the painting one, changes blocks
 * without breaking them: the dirt it reaches turns to grass and the plants it reaches grow once, as
 * with bone meal.
 */
public class ExplosionFertilizingTNT extends ExplosionGhostsExplosives
{
    private final World world;
    private final boolean damagesTerrain;

    public ExplosionFertilizingTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        // The false after smoothness is the slot the class keeps fire off with.
        super(world, exploder, x, y, z, size, smoothness, false, damagesTerrain, dropsBlocks, hurtsEntities, hurtsPlayers);
        this.world = world;
        // Kept because it alone decides whether the reached blocks change.
        this.damagesTerrain = damagesTerrain;
    }

    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // The reached positions are taken out of the list first, so B plays its sound and
        // particles and breaks nothing.
        List<BlockPos> reached = Lists.newArrayList(this.getAffectedBlockPositions());
        this.clearAffectedBlockPositions();
        super.doExplosionB(spawnParticles);

        // With damagesTerrain off no block changes, though sound and particles still play.
        if (this.damagesTerrain)
        {
            for (BlockPos blockPos : reached)
            {
                IBlockState state = this.world.func_180495_p(blockPos);
                Block block = state.func_177230_c();

                // Dirt is turned to grass and is not grown in the same pass.
                if (block == Blocks.field_150346_d)
                {
                    this.world.func_175656_a(blockPos, Blocks.field_150349_c.func_176223_P());
                }
                else if (block instanceof IGrowable && ((IGrowable)block).func_176473_a(this.world, blockPos, state, false))
                {
                    ((IGrowable)block).func_176474_b(this.world, this.world.field_73012_v, blockPos, state);
                }
            }
        }
    }
}
