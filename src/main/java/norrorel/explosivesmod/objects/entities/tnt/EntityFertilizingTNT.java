/*
 * Fertilizing TNT entity with a single blast: explode builds an ExplosionFertilizingTNT from the
 * fertilizing config and runs phase A, then phase B with true. Its fuse lives in this class's own
 * FUSE data parameter, seeded from the configured fuse and handed out through
 * getFuseDataParameter.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionFertilizingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityFertilizingTNT extends EntityTNTGhostsExplosives {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityFertilizingTNT.class, DataSerializers.field_187192_b);

    public EntityFertilizingTNT(World worldIn) {
        super(worldIn);
    }

    public EntityFertilizingTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    @Override
    public void func_70088_a() {
        // Seeds FUSE from the fertilizing config; no stage is tracked, so each entity explodes
        // once.
        this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public void explode() {
        final ConfigBlockTNT config = this.getConfig();
        // The eighth argument is a fixed true rather than a config value, so DAMAGES_TERRAIN in
        // the config is not read here. The other flags and the strength and smoothness still come
        // from it.
        final ExplosionFertilizingTNT explosion = new ExplosionFertilizingTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, true, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_FERTILIZING;
    }
}
