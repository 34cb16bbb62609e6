package norrorel.explosivesmod.objects.explosions;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

// SKELETON: to be completed (issue 6)
public class ExplosionFertilizingTNT
{
    public ExplosionFertilizingTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
    }

    public void doExplosionA()
    {
    }

    public void doExplosionB(boolean spawnParticles)
    {
    }
}
