/*
 * Drying TNT entity with a single blast: explode builds an ExplosionDryingTNT at its position from
 * the drying TNT config and runs phase A, then phase B with true. Its fuse is kept in this class's
 * own FUSE data parameter, seeded from the configured fuse and handed out through
 * getFuseDataParameter.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionDryingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityDryingTNT extends EntityTNTGhostsExplosives {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityDryingTNT.class, DataSerializers.field_187192_b);

    public EntityDryingTNT(World worldIn) {
        super(worldIn);
    }

    public EntityDryingTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    @Override
    public void func_70088_a() {
        // Seeds FUSE with the configured value; no stage parameter exists, so this type has no
        // split or repeat phase.
        this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public void explode() {
        final ConfigBlockTNT config = this.getConfig();
        // The centre sits a sixteenth of the entity height above its base. Terrain damage, block
        // drops and harm to entities and players all follow the config flags.
        final ExplosionDryingTNT explosion = new ExplosionDryingTNT(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_DRYING;
    }
}
