/*
 * Flying TNT that wanders instead of falling: each setMotion call keeps or picks a random nearby
 * target block and steers the velocity toward it, while fuse and explosion handling stay with
 * EntityTNTGhostsExplosives.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityWingedTNT extends EntityTNTGhostsExplosives
{
	
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityWingedTNT.class, DataSerializers.field_187192_b);
	/**
	 * Block the entity flies toward; null until the first setMotion call and whenever dropped.
	 */
	protected BlockPos targetPosition;
	
	public EntityWingedTNT(World world)
	{
		super(world);
	}
	
	public EntityWingedTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}
	
	@Override
	public void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
	}
	
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}
	
	@Override
	protected void setMotion()
	{
		//set target position
		if(this.targetPosition != null && (!this.field_70170_p.func_175623_d(this.targetPosition) || this.targetPosition.func_177956_o() < 1))
			this.targetPosition = null;
		// A target is dropped when world.func_175623_d is false for it or its y is below 1, and
		// replaced when missing, on a 1-in-30 chance per call, or when func_177954_c from the
		// entity's truncated position is below 4; new targets lie -7..7 blocks away on x and z and
		// -2..3 on y.
		if(this.targetPosition == null || this.field_70146_Z.nextInt(30) == 0 || this.targetPosition.func_177954_c((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) < 4.0D)
			this.targetPosition = new BlockPos((int)this.field_70165_t + this.field_70146_Z.nextInt(15) - 7, (int)this.field_70163_u + this.field_70146_Z.nextInt(6) - 2, (int)this.field_70161_v + this.field_70146_Z.nextInt(15) - 7);
		//set motion
		double dx = this.targetPosition.func_177958_n() + 0.5D - this.field_70165_t;
		// Aims at the block centre horizontally and 0.1 above its bottom.
		double dy = this.targetPosition.func_177956_o() + 0.1D - this.field_70163_u;
		double dz = this.targetPosition.func_177952_p() + 0.5D - this.field_70161_v;
		// Each axis moves a tenth of the way from its current velocity toward a fixed speed in the
		// target's direction, 0.5 horizontally and 0.7 vertically: from rest toward +x, x velocity
		// becomes 0.05, then 0.095, nearing 0.5; no gravity is applied.
		this.field_70159_w += (Math.signum(dx) * 0.5D - this.field_70159_w) * 0.10000000149011612D;
		this.field_70181_x += (Math.signum(dy) * 0.699999988079071D - this.field_70181_x) * 0.10000000149011612D;
		this.field_70179_y += (Math.signum(dz) * 0.5D - this.field_70179_y) * 0.10000000149011612D;
		//move
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}
	
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_WINGED;
	}
	
}
