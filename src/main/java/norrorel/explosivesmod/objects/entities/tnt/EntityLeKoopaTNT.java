/*
 * Builds the "lekoopa" structure through StructureHelper at the entity's block position instead of
 * blowing up, turned to a stored direction. The direction is kept twice: in the facing field that
 * explode reads, and in the synced FACING key. setFacing writes both, and func_184206_a copies a
 * changed key back into its field. Fuse and facing are saved as shorts under "Fuse" and "Facing"
 * and restored through setFuse and setFacing.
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

public class EntityLeKoopaTNT extends EntityTNTGhostsExplosives {

	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityLeKoopaTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<EnumFacing> FACING = EntityDataManager.func_187226_a(EntityLeKoopaTNT.class, DataSerializers.field_187202_l);

	public EntityLeKoopaTNT(World world) {
		super(world);
	}

	public EntityLeKoopaTNT(World world, double posX, double posY, double posZ, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock) {
		super(world, posX, posY, posZ, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a() {
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
		// NORTH matches the starting value of the facing field, so the key and the field agree
		// before setFacing is first called.
		field_70180_af.func_187214_a(FACING, EnumFacing.NORTH);
	}

	@Override
	public DataParameter<Integer> getFuseDataParameter() {
		return FUSE;
	}

	public DataParameter<EnumFacing> getFacingDataParameter() {
		return FACING;
	}

	@Override
	public void explode() {
		// No config strength or damage setting is used here. Only the entity's position, the fixed
		// BlockPos(4, 0, 2) and the current facing field reach StructureHelper.
		StructureHelper.generateStructure(field_70170_p, this.func_180425_c(), new BlockPos(4, 0, 2), "lekoopa", facing);
	}

	public EnumFacing facing = EnumFacing.NORTH;

	public void setFacing(EnumFacing facing) {
		this.field_70180_af.func_187227_b(this.getFacingDataParameter(), facing);
		// The key is written first and then the field. This keeps explode, which reads only the
		// field, in step with the synced value.
		this.facing = facing;
	}

	public EnumFacing getFacing() {
		return this.facing;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74777_a("Fuse", (short) this.getFuse());
		// The facing is saved as its func_176745_a index. func_70037_a turns that index back into
		// an EnumFacing with EnumFacing.func_82600_a.
		compound.func_74777_a("Facing", (short) this.getFacing().func_176745_a());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		this.setFuse(compound.func_74765_d("Fuse"));
		this.setFacing(EnumFacing.func_82600_a(compound.func_74765_d("Facing")));
	}

	@Override
	public void func_184206_a(DataParameter<?> key) {
		// Only FUSE and FACING refresh a cached field; any other key is ignored.
		if (getFuseDataParameter().equals(key))
			fuse = this.getFuseDataManager();
		else if (getFacingDataParameter().equals(key))
			facing = this.getFacingDataManager();
	}

	public EnumFacing getFacingDataManager() {
		return this.field_70180_af.func_187225_a(this.getFacingDataParameter());
	}

	@Override
	public ConfigBlockTNT getConfig() {
		return GhostsExplosives.CONFIG_TNT_LEKOOPA;
	}

	private BlockPos getOffsetFromFacing() {
		BlockPos offset = new BlockPos(0, 0, 0);

		if (this.facing == EnumFacing.EAST)
			offset = new BlockPos(0, 0, -1);
		else if (this.facing == EnumFacing.SOUTH)
			offset = new BlockPos(1, 0, -1);
		else if (this.facing == EnumFacing.WEST)
			offset = new BlockPos(1, 0, 0);

		return offset;
	}
}
