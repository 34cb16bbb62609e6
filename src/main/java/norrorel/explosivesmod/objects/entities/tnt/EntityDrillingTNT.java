/*
 * Drilling TNT entity that keeps exploding in place once its fuse runs out, instead of exploding
 * once. Its tick override decrements fuse and emits smoke while time remains. When fuse reaches
 * zero on the side where field_72995_K is false, it calls explode, which moves stage from 0 to 1.
 * At stage 1 it calls func_70106_y instead of exploding when the block below is
 * Blocks.field_150357_h or its height is 5 or lower.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityDrillingTNT extends EntityTNTGhostsExplosivesStaged {

    public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityDrillingTNT.class, DataSerializers.field_187192_b);
    public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityDrillingTNT.class, DataSerializers.field_187192_b);

    public EntityDrillingTNT(World worldIn) {
        super(worldIn);
    }

    public EntityDrillingTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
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
    public void func_70071_h_() {
        this.setMotion();
        // Nothing in this method restores fuse, so once it first reaches zero the check below
        // passes on every later tick. The entity then explodes tick after tick until the stage 1
        // stop rule holds.
        --this.fuse;
        if (this.fuse <= 0) {
            // The stop rule is checked only at stage 1, so the first blast at stage 0 always goes
            // off, whatever the block beneath or the height.
            if (this.stage == 1 && (this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c() == Blocks.field_150357_h || this.field_70163_u <= 5.0D))
                this.func_70106_y();
            else if (!this.field_70170_p.field_72995_K) {
                this.explode();
                if (this.getStage() == 0)
                    ++this.stage;
            }
        } else {
            // While the fuse is still positive, the tick calls func_70072_I and puts one smoke
            // particle half a block above the entity.
            this.func_70072_I();
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    @Override
    public void explode() {
        final ConfigBlockTNT config = this.getConfig();
        // The first explode moves stage 0 to 1, which arms the stop rule in the tick override.
        if (this.getStage() == 0)
            ++this.stage;
        final ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    @Override
    public ConfigBlockTNT getConfig() {
        return GhostsExplosives.CONFIG_TNT_DRILLING;
    }
}
