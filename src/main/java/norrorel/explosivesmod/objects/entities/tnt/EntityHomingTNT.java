/*
 * Homing TNT entity that goes through three stages. At stage 0, explode launches one copy straight
 * up with a quarter of fuseLength. At stage 1, that copy spawns one new copy for each matching
 * living entity and sends each toward its target with half of fuseLength. At stage 2 and beyond,
 * explode builds a real explosion from the homing config. Every copy keeps this entity's world,
 * placer and block, and gets stage getStage() + 1.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import com.google.common.base.Predicate;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockHomingTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityHomingTNT extends EntityTNTGhostsExplosivesStaged {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityHomingTNT.class, DataSerializers.field_187192_b);
    public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityHomingTNT.class, DataSerializers.field_187192_b);

    public EntityHomingTNT(World worldIn) {
        super(worldIn);
    }

    public EntityHomingTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    @Override
    public void func_70088_a() {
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
        final ConfigBlockHomingTNT config = (ConfigBlockHomingTNT) this.getConfig();
        // Stage 0 launches a single copy upward at speed 4; integer division gives fuseLength / 4,
        // e.g. 5 for a fuseLength of 20.
        if (this.stage == 0)
            this.createTNT(0, 4, 0, this.fuseLength / 4, this.getStage() + 1);
        else if (this.stage == 1)
            this.createTNT();
        else {
            final ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
            explosion.doExplosionA();
            explosion.doExplosionB(true);
        }
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_HOMING;
    }

    private void createTNT() {
        final ConfigBlockHomingTNT config = (ConfigBlockHomingTNT) this.getConfig();
        final EntityHomingTNT tnt = this;
        // Collects every EntityLivingBase the predicate accepts. If none match, this call spawns
        // nothing and causes no explosion.
        for (final EntityLivingBase entity : this.field_70170_p.func_175644_a(EntityLivingBase.class, new Predicate<EntityLivingBase>() {
            @Override
            public boolean apply(final EntityLivingBase input) {
                // With AT_PLAYER true any living entity qualifies; otherwise the placer is
                // skipped. A MAX_DISTANCE of -1 or below lifts the distance limit.
                return (config.AT_PLAYER || !config.AT_PLAYER && input != tnt.tntPlacedBy) && (input.func_70032_d(tnt) <= config.MAX_DISTANCE || config.MAX_DISTANCE <= -1);
            }
        }))
            this.createTNT((entity.func_180425_c().func_177958_n() - this.field_70165_t) / 11, (entity.func_180425_c().func_177956_o() - this.field_70163_u) / 11, (entity.func_180425_c().func_177952_p() - this.field_70161_v) / 11, this.fuseLength / 2, this.getStage() + 1);
    }

    private void createTNT(final double motX, final double motY, final double motZ, final int fuse, final int stage) {
        // The copy starts at this entity's position and keeps its tntPlacedBy and tntBlock;
        // setStage and setFuse then override its defaults.
        final EntityHomingTNT entityTNT = new EntityHomingTNT(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.tntPlacedBy, this.tntBlock);
        entityTNT.field_70159_w = motX;
        entityTNT.field_70181_x = motY;
        entityTNT.field_70179_y = motZ;
        entityTNT.setStage(stage);
        entityTNT.setFuse(fuse);
        this.field_70170_p.func_72838_d(entityTNT);
    }
}
