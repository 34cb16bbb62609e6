/*
 * A primed explosive that, when its fuse ends, blows up only on a random half of occasions. It
 * uses the CONFIG_TNT_50_50 settings for both its fuse and its blast, and syncs its fuse through
 * its own FUSE key. When the coin toss fails, the base update has already removed the entity, so
 * the charge simply disappears with no blast.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class Entity50_50TNT extends EntityTNTGhostsExplosives
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(Entity50_50TNT.class, DataSerializers.field_187192_b);

    public Entity50_50TNT(World worldIn)
    {
        super(worldIn);
    }

    public Entity50_50TNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
    {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    public void func_70088_a()
    {
        // Adds this class's FUSE key to the data manager with the configured fuse as its starting
        // value, so getFuseDataManager has a value before setFuse is first called.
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
        // Explodes only half of the time
        if (this.field_70146_Z.nextInt(2) == 0)
        {
            // Past the coin toss, nothing differs from the base explode: the centre, the settings
            // and the call order are the same.
            ConfigBlockTNT config = this.getConfig();

            ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v,
                    config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS,
                    config.HURT_ENTITIES, config.HURT_PLAYERS);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    @Override
    public ConfigBlockTNT getConfig()
    {
        return GhostsExplosives.CONFIG_TNT_50_50;
    }

}
