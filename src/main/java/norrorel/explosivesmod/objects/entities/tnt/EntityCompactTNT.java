/*
 * Compact TNT entity that splits before it blasts. At stage 0, explode spawns DUPLICATION_AMOUNT
 * copies of itself. Each copy is flung upward and outward at random, set to stage 1 and given this
 * entity's fuseLength. At stage 1, explode builds a real explosion from the compact TNT config.
 * Fuse and stage are kept in this class's own FUSE and STAGE data parameters, which are handed out
 * through the two getter overrides.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockDuplicatingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityCompactTNT extends EntityTNTGhostsExplosivesStaged {

    /**
     * Keyed to EntityCompactTNT, so these parameters belong to this class and not to the other TNT
     * types, which each register their own.
     */
    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityCompactTNT.class, DataSerializers.field_187192_b);
    public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityCompactTNT.class, DataSerializers.field_187192_b);

    public EntityCompactTNT(World worldIn) {
        super(worldIn);
    }

    public EntityCompactTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    @Override
    public void func_70088_a() {
        // Starts the fuse at the configured FUSE and the stage at 0, so a placed block duplicates
        // rather than explodes.
        this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
        this.field_70180_af.func_187214_a(STAGE, 0);
    }

    @Override
    public DataParameter<Integer> getFuseDataParameter() {
        return FUSE;
    }

    @Override
    public DataParameter<Integer> getStageDataParameter() {
        return STAGE;
    }

    @Override
    public void explode() {
        // The cast needs CONFIG_TNT_COMPACT to be a ConfigBlockDuplicatingTNT; any other
        // ConfigBlockTNT would throw ClassCastException here.
        final ConfigBlockDuplicatingTNT config = (ConfigBlockDuplicatingTNT) this.getConfig();
        if (this.getStage() == 0)
            this.createTNT(config.DUPLICATION_AMOUNT);
        else {
            // The blast centre is raised by a sixteenth of the entity height, e.g. 0.05 above the
            // base for a height of 0.8.
            final ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_COMPACT;
    }

    private void createTNT(final int amount) {
        for (int i = 0; i < amount; i++) {
            final EntityCompactTNT entityTNT = new EntityCompactTNT(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.tntPlacedBy, this.tntBlock);
            // Each horizontal axis draws its own random angle and a random scale of up to 2, so
            // its speed stays within -2 to 2.
            entityTNT.field_70159_w = -Math.sin(Math.random() * Math.PI * 2) * Math.random() * 2;
            // Upward speed lies between 1 and 1.75; a random value of 0.5 gives 1 + 0.375 = 1.375.
            entityTNT.field_70181_x = 1 + Math.abs(Math.random() * 0.75);
            entityTNT.field_70179_y = -Math.cos(Math.random() * Math.PI * 2) * Math.random() * 2;
            // Stage 1 makes each copy explode instead of duplicating again, so splitting happens
            // only once per placed block.
            entityTNT.setStage(1);
            entityTNT.setFuse(this.fuseLength);
            this.field_70170_p.func_72838_d(entityTNT);
        }
    }
}
