/*
 * Models a primed explosive block as an entity that falls, counts its fuse down once per update,
 * and then removes itself and blows up through ExplosionGhostsExplosives. Each concrete subclass
 * supplies its own config through getConfig and its own synced fuse key through
 * getFuseDataParameter, and may override explode or setMotion to change the blast or the flight.
 * The fuse is kept in two places, the fuse field and the entity's data manager: setFuse writes
 * both, and func_184206_a copies the data manager value back into the field when that key changes.
 * The fuse is saved to and read from NBT under "Fuse".
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class EntityTNTGhostsExplosives extends Entity
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityTNTGhostsExplosives.class, DataSerializers.field_187192_b);
    @Nullable
    public EntityLivingBase tntPlacedBy;
    /**
     * getConfig is called here during field initialisation, before any subclass fields are set, so
     * an override must not depend on subclass instance state; the placing constructor later
     * replaces this value with the block's fuse.
     */
    public int fuse = this.getConfig().FUSE;
    /**
     * The fuse this entity was primed with, which staged subclasses time their stages by.
     */
    public int fuseLength;
    /**
     * Set only by the placing constructor, which also dereferences it, so that constructor needs a
     * non-null block; the world-only constructor leaves it null.
     */
    public BlockTNTGhostsExplosives tntBlock;

    public EntityTNTGhostsExplosives(World worldIn)
    {
        super(worldIn);
        this.field_70156_m = true;
        this.field_70178_ae = true;
        this.func_70105_a(0.98F, 0.98F);
    }

    public EntityTNTGhostsExplosives(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // A random heading gives a small 0.02 sideways push plus an upward 0.2; for example, an
        // angle of 0 gives x motion 0 and z motion -0.02.
        float angle = (float) (Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -((float) Math.sin(angle)) * 0.02F;
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = -((float) Math.cos(angle)) * 0.02F;
        // The fuse comes from the block's config rather than from this entity's getConfig, and is
        // kept in fuseLength as well as set as the live fuse.
        fuseLength = tntBlock.getConfig().FUSE;
        this.setFuse(fuseLength);

        // These are the same fields setMotion copies the current position into, so they start
        // equal to the spawn point.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;

        // placedBy may be null; the arrow subclasses check for that before spawning arrows.
        this.tntPlacedBy = placedBy;
        this.tntBlock = tntBlock;
    }

    public abstract DataParameter<Integer> getFuseDataParameter();

    @Override
    public float func_70047_e()
    {
        return 0.0F;
    }

    public boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // Motion runs before the countdown, so the entity still moves on the call on which it
        // explodes. The fuse drops by one per call, so a fuse of 80 explodes on the 80th call, and
        // a fuse of 0 or less explodes on the first.
        this.setMotion();
        this.fuse--;

        if (this.fuse <= 0)
        {
            this.func_70106_y();

            // The entity is removed on both sides, but explode runs only when the world's
            // field_72995_K flag is false.
            if (!this.field_70170_p.field_72995_K)
            {
                this.explode();
            }
        }
        else
        {
            this.func_70072_I();
            // While the fuse still burns, one smoke particle is spawned half a block above the
            // entity's position, with zero speed.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

    protected void setMotion() // applies gravity, movement and friction each tick; subclasses may override
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The 0.04 downward pull is skipped when func_189652_ae returns true.
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= 0.03999999910593033D;
        }

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // All three axes lose 2% per call. On the ground, horizontal speed is cut by a further 30%
        // and vertical speed is reversed at half size, so a fall at -0.4 leaves at +0.2 before the
        // next pull.
        this.field_70159_w *= 0.9800000190734863D;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= 0.9800000190734863D;

        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
            this.field_70181_x *= -0.5D;
        }
    }

    @Nullable
    public EntityLivingBase getTntPlacedBy()
    {
        return this.tntPlacedBy;
    }

    public BlockTNTGhostsExplosives getTntBlock()
    {
        return this.tntBlock;
    }

    /**
     * A block counts as destroyable only if its func_176195_g value is not negative, its explosion
     * resistance against this explosion is under 10000, and it is none of the eleven listed Blocks
     * constants.
     */
    public boolean canDestroyBlock(Block block, World world, BlockPos pos, Explosion explosion)
    {
        return block.func_176195_g(world.func_180495_p(pos), world, pos) >= 0 && block.getExplosionResistance(world, pos, explosion.func_94613_c(), explosion) < 10000
               && block != Blocks.field_150357_h && block != Blocks.field_150384_bq && block != Blocks.field_150378_br && block != Blocks.field_150483_bI
               && block != Blocks.field_185776_dc && block != Blocks.field_185777_dd && block != Blocks.field_180401_cv && block != Blocks.field_185779_df
               && block != Blocks.field_189881_dj && block != Blocks.field_180384_M && block != Blocks.field_185775_db;
    }

    @SuppressWarnings("deprecation")
    @Override
    public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn)
    {
        // Blocks that pass canDestroyBlock have their resistance capped at the config's
        // EXPLOSION_RESISTANCE, while all others keep the value from super. A random amount in [0,
        // 1) is then added to every block, so with 6 from super and a config value of 2 the result
        // falls between 2 and 3.
        float resistance = super.func_180428_a(explosionIn, worldIn, pos, blockStateIn);
        Block block = blockStateIn.func_177230_c();

        if (canDestroyBlock(block, worldIn, pos, explosionIn))
        {
            resistance = Math.min(this.getConfig().EXPLOSION_RESISTANCE, resistance);
        }

        return resistance + this.field_70146_Z.nextFloat();
    }

    public void explode()
    {
        ConfigBlockTNT config = this.getConfig();

        // The blast is centred a sixteenth of the entity's height above its base, about 0.061 for
        // the 0.98 height. Its strength, smoothness and damage and drop switches all come from
        // getConfig.
        ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v,
                                                                                   config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN,
                                                                                   config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
        // doExplosionA runs before doExplosionB(true), and each overriding explode in the
        // subclasses keeps that order.
        explosion.doExplosionA();
        explosion.doExplosionB(true);
    }

    public abstract ConfigBlockTNT getConfig();

    /**
     * Sets the fuse to the given value.
     */
    public void setFuse(int fuseIn)
    {
        // The data manager is written first and the field second, so both copies match for the
        // caller; func_184206_a handles changes that arrive only through the data manager.
        this.field_70180_af.func_187227_b(this.getFuseDataParameter(), fuseIn);
        this.fuse = fuseIn;
    }

    public int getFuse()
    {
        return this.fuse;
    }

    public void func_70014_b(NBTTagCompound compound)
    {
        // The fuse is stored as a short, so a value above 32767 does not survive the cast
        // unchanged.
        compound.func_74777_a("Fuse", (short) this.getFuse());

    }

    public void func_70037_a(NBTTagCompound compound)
    {
        this.setFuse(compound.func_74765_d("Fuse"));

    }

    @Override
    public void func_184206_a(DataParameter<?> key)
    {
        // Only the subclass's fuse key is copied back here; any other key is ignored.
        if (this.getFuseDataParameter().equals(key))
        {
            this.fuse = this.getFuseDataManager();
        }

    }

    public int getFuseDataManager()
    {
        return this.field_70180_af.func_187225_a(this.getFuseDataParameter());

    }

    public static Class[] getTNTConstructor()
    {
        // Lists the six parameter types of the placing constructor in order, so that constructor
        // can be looked up by reflection; the list must change whenever that signature does.
        Class[] constructor = new Class[6];
        constructor[0] = World.class;
        constructor[1] = Double.TYPE;
        constructor[2] = Double.TYPE;
        constructor[3] = Double.TYPE;
        constructor[4] = EntityLivingBase.class;
        constructor[5] = BlockTNTGhostsExplosives.class;

        return constructor;
    }

}
