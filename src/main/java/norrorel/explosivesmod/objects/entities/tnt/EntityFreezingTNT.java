/*
 * Freezing TNT entity with a single blast: explode builds an ExplosionFreezingTNT from the
 * freezing config and runs phase A, then phase B with true. Its fuse is kept in this class's own
 * FUSE data parameter, seeded from the configured fuse and handed out through
 * getFuseDataParameter.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionFreezingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockFreezingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityFreezingTNT extends EntityTNTGhostsExplosives {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityFreezingTNT.class, DataSerializers.field_187192_b);

    public EntityFreezingTNT(World worldIn) {
        super(worldIn);
    }

    public EntityFreezingTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    @Override
    public void func_70088_a() {
        this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public void explode() {
        // The cast needs CONFIG_TNT_FREEZING to be a ConfigBlockFreezingTNT; without that, this
        // line throws ClassCastException before any explosion is built.
        final ConfigBlockFreezingTNT config = (ConfigBlockFreezingTNT) this.getConfig();
        // Compared with the drying and flattening calls, SLOWNESS from the freezing config is the
        // one extra value, passed as the last argument.
        final ExplosionFreezingTNT explosion = new ExplosionFreezingTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS, config.SLOWNESS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_FREEZING;
    }
}
