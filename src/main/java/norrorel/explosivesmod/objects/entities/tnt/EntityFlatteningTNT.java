/*
 * Flattening TNT entity with a single blast: explode builds an ExplosionFlatteningTNT from the
 * flattening config and runs phase A, then phase B with true. Its fuse is held in this class's own
 * FUSE data parameter, seeded from the configured fuse and handed out through
 * getFuseDataParameter.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionFlatteningTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityFlatteningTNT extends EntityTNTGhostsExplosives {

    /**
     * Registered against EntityFlatteningTNT, so this key is distinct from the FUSE keys of the
     * other TNT classes.
     */
    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityFlatteningTNT.class, DataSerializers.field_187192_b);

    public EntityFlatteningTNT(World worldIn) {
        super(worldIn);
    }

    public EntityFlatteningTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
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
        final ConfigBlockTNT config = this.getConfig();
        // The ExplosionFlatteningTNT constructor takes no extra fixed flag, only strength,
        // smoothness and the four config flags. The centre is lifted by a sixteenth of the entity
        // height.
        final ExplosionFlatteningTNT explosion = new ExplosionFlatteningTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_FLATTENING;
    }
}
