/*
 * TNT entity that does not blast. Instead it calls StructureHelper to place the "shelter"
 * structure at its block position, passing along a synced facing. Facing is kept in two places:
 * the public field facing, which explode and getFacing read, and the FACING data key. setFacing
 * writes both, and func_184206_a copies the key back into the field when that key changes.
 * func_70014_b and func_70037_a save and restore fuse and facing as short NBT values under "Fuse"
 * and "Facing".
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;
import norrorel.explosivesmod.util.structures.StructureHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityShelterTNT extends EntityTNTGhostsExplosives
{
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityShelterTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<EnumFacing> FACING = EntityDataManager.func_187226_a(EntityShelterTNT.class, DataSerializers.field_187202_l);

	/**
	 * Defaults to NORTH, the same default FACING gets in func_70088_a, so field and key agree
	 * before any setFacing call.
	 */
	public EnumFacing facing = EnumFacing.NORTH;

	public EntityShelterTNT(World worldIn)
	{
		super(worldIn);
	}

	public EntityShelterTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a()
	{
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
		field_70180_af.func_187214_a(FACING, EnumFacing.NORTH);
    }
    
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	public DataParameter<EnumFacing> getFacingDataParameter()
	{
		return FACING;
	}

	@Override
    public void explode()
    {
		// BlockPos(3, 0, 2) and the name "shelter" are passed unchanged. The current facing field,
		// not the FACING key, is what goes along with them.
		StructureHelper.generateStructure(this.field_70170_p, this.func_180425_c(), new BlockPos(3, 0, 2), "shelter", facing);
    }

	public void setFacing(EnumFacing facing)
	{
		// Both the key and the field are written, so getFacing and getFacingDataManager return the
		// same value afterwards.
		this.field_70180_af.func_187227_b(getFacingDataParameter(), facing);
		this.facing = facing;
    }

	public EnumFacing getFacing()
	{
		return this.facing;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74777_a("Fuse", (short)this.getFuse());
		// Facing is stored as the short form of func_176745_a. func_70037_a turns it back through
		// EnumFacing.func_82600_a and routes it through setFacing, so key and field are both
		// restored.
		compound.func_74777_a("Facing", (short)this.getFacing().func_176745_a());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.setFuse(compound.func_74765_d("Fuse"));
		this.setFacing(EnumFacing.func_82600_a(compound.func_74765_d("Facing")));
	}

	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		// Only the fuse and facing keys are handled. A change to any other key leaves both fields
		// as they are.
		if (getFuseDataParameter().equals(key))
		{
			this.fuse = this.getFuseDataManager();
		}
		else if (getFacingDataParameter().equals(key))
		{
			this.facing = this.getFacingDataManager();
		}
	}

	public EnumFacing getFacingDataManager()
	{
		return this.field_70180_af.func_187225_a(getFacingDataParameter());
	}
    
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_SHELTER;
	}

	private BlockPos getOffsetFromFacing()
	{
		BlockPos offset = new BlockPos(0, 0, 0);
		if(facing == EnumFacing.EAST) offset = new BlockPos(0, 0, -1);
		else if(facing == EnumFacing.SOUTH) offset = new BlockPos(1, 0, -1);
		else if(facing == EnumFacing.WEST) offset = new BlockPos(1, 0, 0);
		return offset;
	}
}
