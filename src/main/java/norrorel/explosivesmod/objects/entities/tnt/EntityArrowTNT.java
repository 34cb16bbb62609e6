/*
 * A primed explosive that blows up with CONFIG_TNT_ARROW settings and then sprays ARROW_AMOUNT
 * arrows from its position in random directions. As with the spiral variant, getConfig must return
 * a ConfigBlockArrowTNT, because explode casts the result to read the arrow count. Each arrow gets
 * its own random motion, and the placer, if there is one, is set on every arrow.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockArrowTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityArrowTNT extends EntityTNTGhostsExplosives
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityArrowTNT.class, DataSerializers.field_187192_b);


    public EntityArrowTNT(World worldIn)
    {
        super(worldIn);
    }

    public EntityArrowTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
    {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    public void func_70088_a()
    {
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
        ConfigBlockArrowTNT config = (ConfigBlockArrowTNT) this.getConfig();

        ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v,
                config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS,
                config.HURT_ENTITIES, config.HURT_PLAYERS);

        explosion.doExplosionA();
        explosion.doExplosionB(true);
        // Arrows are spawned only after both explosion steps have run.
        this.createArrows(config.ARROW_AMOUNT);
    }

    @Override
    public ConfigBlockTNT getConfig()
    {
        return GhostsExplosives.CONFIG_TNT_ARROW;
    }

    private void createArrows(int arrowAmount)
    {
        for(int i = 0; i < arrowAmount; i++)
        {

            // The x and z motions come from two separate random angles, so both the horizontal
            // direction and the horizontal speed vary. Each axis lies in [-0.75, 0.75], and the
            // combined speed ranges from 0 to about 1.06. For example, angleX of π/2 and angleZ of
            // 0 give x and z motion of -0.75 each.
            float angleX = (float) (Math.random() * Math.PI * 2.0D);
            float angleZ = (float) (Math.random() * Math.PI * 2.0D);
            double motionX = -((float) Math.sin(angleX)) * 0.75F;
            // Upward motion is random in [0, 0.75), so no arrow starts moving downward.
            double motionY = Math.abs(Math.random() * 0.75F);
            double motionZ = -((float) Math.cos(angleZ)) * 0.75F;

            ItemArrow itemarrow = (ItemArrow) new ItemStack(Items.field_151032_g).func_77973_b();
            // The placer may be null, for example when the TNT was lit with no living cause, in
            // which case the arrows are made at the TNT and have no shooter.
            EntityArrow arrow = this.tntPlacedBy == null ? new EntityTippedArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v)
                    : itemarrow.func_185052_a(this.field_70170_p, new ItemStack(Items.field_151032_g), this.tntPlacedBy);
            // field_70250_c is given the placer as it is, null included.
            arrow.field_70250_c = this.tntPlacedBy;
            arrow.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
            arrow.field_70159_w = motionX;
            arrow.field_70181_x = motionY;
            arrow.field_70179_y = motionZ;
            arrow.field_70249_b = 0;
            arrow.func_70239_b(15);
            arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            // Each arrow is added to the world at the end of its own iteration, so an arrowAmount
            // of 0 or less adds none.
            this.field_70170_p.func_72838_d(arrow);

        }
    }

}
