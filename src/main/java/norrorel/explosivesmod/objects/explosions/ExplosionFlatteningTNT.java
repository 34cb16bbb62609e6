package norrorel.explosivesmod.objects.explosions;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Levels the ground: the plain explosion without fire, except that it clears only what it reaches
 * at and above the centre's block and leaves what lies below.
 */
public class ExplosionFlatteningTNT extends ExplosionGhostsExplosives
{
    public ExplosionFlatteningTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        super(world, exploder, x, y, z, size, smoothness, false, damagesTerrain, dropsBlocks, hurtsEntities, hurtsPlayers);
    }

    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // Positions below the centre's block are dropped before B breaks the rest, so the ground
        // the TNT stood on stays.
        int centreY = MathHelper.func_76128_c(this.getPosition().field_72448_b);
        this.getAffectedBlockPositions().removeIf(blockPos -> blockPos.func_177956_o() < centreY);
        super.doExplosionB(spawnParticles);
    }
}
