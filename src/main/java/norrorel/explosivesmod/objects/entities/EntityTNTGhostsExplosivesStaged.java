/*
 * Extends the primed explosive entity with a stage counter. Like the fuse, the stage is kept in a
 * field and in a synced data manager entry, and each subclass supplies its key through
 * getStageDataParameter. setStage writes both copies, func_184206_a refreshes either field from
 * the data manager, and NBT saving and loading add a "Stage" byte next to "Fuse".
 */
package norrorel.explosivesmod.objects.entities;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class EntityTNTGhostsExplosivesStaged extends EntityTNTGhostsExplosives
{
    public static DataParameter<Integer> FUSE = EntityDataManager.<Integer>func_187226_a(EntityTNTGhostsExplosivesStaged.class, DataSerializers.field_187192_b);
    public static DataParameter<Integer> STAGE = EntityDataManager.<Integer>func_187226_a(EntityTNTGhostsExplosivesStaged.class, DataSerializers.field_187192_b);
    public int stage = 0;

    public EntityTNTGhostsExplosivesStaged(World worldIn)
    {
        super(worldIn);
    }

    public EntityTNTGhostsExplosivesStaged(World worldIn, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
    {
        super(worldIn, x, y, z, placedBy, tntBlock);
    }

    public abstract DataParameter<Integer> getStageDataParameter();

    public void setStage(int stageIn)
    {
        this.field_70180_af.func_187227_b(this.getStageDataParameter(), stageIn);
        // The field stays equal to the value just written, so getStage needs no data manager
        // lookup.
        this.stage = stageIn;
    }

    public int getStage()
    {
        return this.stage;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("Fuse", (short) this.getFuse());
        // The stage is stored as a byte, so stages outside -128 to 127 do not survive a save
        // unchanged.
        compound.func_74774_a("Stage", (byte) this.getStage());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        this.setFuse(compound.func_74765_d("Fuse"));
        // Both values go through their setters, so the data manager copies are restored along with
        // the fields.
        this.setStage(compound.func_74771_c("Stage"));
    }

    @Override
    public void func_184206_a(DataParameter<?> key)
    {
        // Each change refreshes only the field whose key matches, and any other key is ignored.
        if (this.getFuseDataParameter().equals(key))
        {
            this.fuse = this.getFuseDataManager();
        }
        else if (this.getStageDataParameter().equals(key))
        {
            this.stage = this.getStageDataManager();
        }
    }

    public int getStageDataManager()
    {
        return this.field_70180_af.func_187225_a(this.getStageDataParameter());
    }
}
