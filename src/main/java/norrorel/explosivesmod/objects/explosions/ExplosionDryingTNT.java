package norrorel.explosivesmod.objects.explosions;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The reverse of the ocean explosion: the plain explosion without fire, except that it breaks only
 * the water it reaches, source or flowing, and leaves every other block.
 */
public class ExplosionDryingTNT extends ExplosionGhostsExplosives
{
    /**
     * Kept to look up each position's material when filtering.
     */
    private final World world;

    public ExplosionDryingTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        // The false after smoothness is the slot the class keeps fire off with.
        super(world, exploder, x, y, z, size, smoothness, false, damagesTerrain, dropsBlocks, hurtsEntities, hurtsPlayers);
        this.world = world;
    }

    @Override
    public void doExplosionB(boolean spawnParticles)
    {
        // Only the water is kept in the list, so B turns it to air and breaks nothing else.
        this.getAffectedBlockPositions().removeIf(blockPos -> this.world.func_180495_p(blockPos).func_185904_a() != Material.field_151586_h);
        super.doExplosionB(spawnParticles);
    }
}
