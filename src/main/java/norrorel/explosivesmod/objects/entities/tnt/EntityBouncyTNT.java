/*
 * A primed explosive that keeps bouncing. It uses the base gravity and 2% drag, but whenever it is
 * on the ground after moving, it plays a sound and is thrown off in a new random direction instead
 * of being slowed. It uses the base explode with CONFIG_TNT_BOUNCY settings and syncs its fuse
 * through its own FUSE key.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class EntityBouncyTNT extends EntityTNTGhostsExplosives
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityBouncyTNT.class, DataSerializers.field_187192_b);

    public EntityBouncyTNT(World worldIn)
    {
        super(worldIn);
    }

    public EntityBouncyTNT(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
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
    protected void setMotion()
    {
        // Up to the ground check this matches the base setMotion, including the 0.04 pull and the
        // 2% drag on each axis.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.03999999910593033D;
        }

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        if (this.field_70122_E)
        {
            // Bounce off the ground in a random direction
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187876_fn, SoundCategory.BLOCKS, 2.5F, 1F, false);
            // Each landing replaces all three motions. Horizontal speed is always 0.75 along a
            // random heading, and upward speed is random in [0, 2.0). For example, a heading of π
            // gives x motion of about 0 and z motion of +0.75.
            float bounce = (float) (Math.random() * Math.PI * 2.0D);
            this.field_70159_w = -((float) Math.sin(bounce)) * 0.75F;
            this.field_70181_x = Math.abs(Math.random() * 2.0D);
            this.field_70179_y = -((float) Math.cos(bounce)) * 0.75F;
        }
    }

    @Override
    public ConfigBlockTNT getConfig()
    {
        return GhostsExplosives.CONFIG_TNT_BOUNCY;
    }

}
