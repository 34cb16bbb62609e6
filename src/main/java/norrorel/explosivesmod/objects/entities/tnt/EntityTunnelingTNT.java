/*
 * Tunneling TNT that works in two stages. In stage 0 it falls and bounces like ordinary primed TNT
 * while its fuse counts down; when the fuse runs out on the server, explode() blasts and switches
 * to stage 1, fixing a horizontal direction from the facing. In stage 1 the fuse stays at or below
 * zero, so each server tick blasts again while setMotion pushes the entity along that direction
 * and counts block columns crossed, until distance reaches MAX_DISTANCE or field_70123_F is set,
 * when it calls func_70106_y. Fuse, facing and distance live both in plain fields and in
 * data-manager keys, and func_184206_a copies synced changes back into the fields.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;
import norrorel.explosivesmod.util.config.ConfigBlockTunnelingTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityTunnelingTNT extends EntityTNTGhostsExplosivesStaged
{
	
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityTunnelingTNT.class, DataSerializers.field_187192_b);
	/**
	 * Registered with 0; this class advances the inherited stage field directly rather than
	 * through this key.
	 */
	public static DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityTunnelingTNT.class, DataSerializers.field_187192_b);
	public static DataParameter<EnumFacing> FACING = EntityDataManager.func_187226_a(EntityTunnelingTNT.class, DataSerializers.field_187202_l);
	public static DataParameter<Integer> DISTANCE = EntityDataManager.func_187226_a(EntityTunnelingTNT.class, DataSerializers.field_187192_b);
	/**
	 * Plain copies of FACING and DISTANCE read every tick; setFacing and setDistance keep them in
	 * step with the data manager.
	 */
	public EnumFacing facing = EnumFacing.NORTH;
	public int distance = 0;
	/**
	 * Unit vector set only when stage 1 begins and null before that, so the stage-1 branch of
	 * setMotion depends on that transition having run.
	 */
	public BlockPos direction;
	
	public EntityTunnelingTNT(World world)
	{
		super(world);
	}
	
	public EntityTunnelingTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}
	
	@Override
	public void func_70088_a()
	{
		this.field_70180_af.func_187214_a(FUSE, this.getConfig().FUSE);
		this.field_70180_af.func_187214_a(STAGE, 0);
		this.field_70180_af.func_187214_a(FACING, EnumFacing.NORTH);
		this.field_70180_af.func_187214_a(DISTANCE, 0);
	}
	
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}
	
	@Override
	public DataParameter<Integer> getStageDataParameter()
	{
		return STAGE;
	}
	
	public DataParameter<EnumFacing> getFacingDataParameter()
	{
		return FACING;
	}
	
	public DataParameter<Integer> getDistanceDataParameter()
	{
		return DISTANCE;
	}
	
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		this.setMotion();
		// The fuse keeps falling past zero, so after the first blast the fuse-out branch is taken
		// on every tick.
		this.fuse--;
		
		if(this.fuse <= 0)
		{
			// Only stage 1 can stop, so the first fuse-out always reaches the explosion path on
			// the server.
			if(this.stage == 1 && (this.distance >= ((ConfigBlockTunnelingTNT)this.getConfig()).MAX_DISTANCE || field_70123_F))
				this.func_70106_y();
			else if(!this.field_70170_p.field_72995_K)
			{
				// explode() makes the same stage-0 transition as the lines below before it blasts.
				this.explode();
				if(this.getStage() == 0)
				{
					this.direction = this.getDirectionFromFacing();
					this.func_189654_d(true);
					this.stage++;
				}
			}
		}
		else
		{
			this.func_70072_I();
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	@Override
	protected void setMotion()
	{
		// Stage 0 applies 0.04 gravity and 0.98 drag; on the ground horizontal motion is also
		// scaled by 0.7 and vertical motion reversed and halved, so a fall at -0.4 turns into 0.2
		// upward.
		if(this.stage == 0)
		{
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			
			if(!this.func_189652_ae())
				this.field_70181_x -= 0.03999999910593033D;
			
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.9800000190734863D;
			this.field_70181_x *= 0.9800000190734863D;
			this.field_70179_y *= 0.9800000190734863D;
			
			if(this.field_70122_E)
			{
				this.field_70159_w *= 0.699999988079071D;
				this.field_70179_y *= 0.699999988079071D;
				this.field_70181_x *= -0.5D;
			}
		}
		else
		{
			// Compares integer-cast x and z across the last move, so distance counts ticks that
			// entered a new block column: a move crossing two blocks in one tick still adds only
			// 1.
			if((int)this.field_70169_q != (int)this.field_70165_t || (int)this.field_70166_s != (int)this.field_70161_v)
				this.distance++;
			
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			
			// Adds 0.04 per tick with no drag, so speed keeps growing while under MAX_DISTANCE;
			// past it the entity coasts at its last speed, and vertical motion is held at 0 only
			// while accelerating.
			if(this.distance < ((ConfigBlockTunnelingTNT)this.getConfig()).MAX_DISTANCE)
			{
				// Subtracting the vector moves the entity toward its facing: EAST gives (-1,0,0),
				// so x motion rises by 0.04 each tick, toward +x.
				this.field_70159_w -= this.direction.func_177958_n() * 0.03999999910593033D;
				this.field_70181_x = 0.0D;
				this.field_70179_y -= this.direction.func_177952_p() * 0.03999999910593033D;
			}
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}
	}
	
	@Override
	public void explode()
	{
		ConfigBlockTunnelingTNT config = (ConfigBlockTunnelingTNT)this.getConfig();
		if(this.getStage() == 0)
		{
			this.direction = this.getDirectionFromFacing();
			this.func_189654_d(true);
			this.stage++;
		}
		
		// Centre is raised by field_70131_O / 16 above the entity's y; strength and all damage
		// flags come from the tunneling config.
		ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(this.field_70170_p, this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16F, this.field_70161_v, config.EXPLOSION_STRENGTH, config.EXPLOSION_SMOOTHNESS, false, config.DAMAGES_TERRAIN, config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}
	
	public void setFacing(EnumFacing facing)
	{
		// Sets both the synced key and the local field, so the value is usable here at once and
		// reaches the other side through the data manager.
		this.field_70180_af.func_187227_b(this.getFacingDataParameter(), facing);
		this.facing = facing;
	}
	
	public EnumFacing getFacing()
	{
		return this.facing;
	}
	
	public void setDistance(int distance)
	{
		this.field_70180_af.func_187227_b(this.getDistanceDataParameter(), distance);
		this.distance = distance;
	}
	
	public int getDistance()
	{
		return this.distance;
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		// Each value is stored as a short, so values outside -32768..32767 wrap; facing is stored
		// as its func_176745_a index and rebuilt with EnumFacing.func_82600_a.
		compound.func_74777_a("Fuse", (short)this.getFuse());
		compound.func_74777_a("Facing", (short)this.getFacing().func_176745_a());
		compound.func_74777_a("Distance", (short)this.getDistance());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		// Goes through the setters so loaded values also reach the data manager.
		this.setFuse(compound.func_74765_d("Fuse"));
		this.setFacing(EnumFacing.func_82600_a(compound.func_74765_d("Facing")));
		this.setDistance(compound.func_74765_d("Distance"));
	}
	
	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		// Copies a changed synced key into its field; STAGE has no branch here.
		if(this.getFuseDataParameter().equals(key))
			this.fuse = this.getFuseDataManager();
		else if(this.getFacingDataParameter().equals(key))
			this.facing = this.getFacingDataManager();
		else if(this.getDistanceDataParameter().equals(key))
			this.distance = this.getDistanceDataManager();
	}
	
	public EnumFacing getFacingDataManager()
	{
		return this.field_70180_af.func_187225_a(this.getFacingDataParameter());
	}
	
	public int getDistanceDataManager()
	{
		return this.field_70180_af.func_187225_a(this.getDistanceDataParameter());
	}
	
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_TUNNELING;
	}
	
	private BlockPos getDirectionFromFacing()
	{
		// Each vector is the opposite of the facing's offset because setMotion subtracts it; NORTH
		// and any facing other than EAST, SOUTH or WEST keep (0,0,1), which moves the entity
		// toward -z.
		BlockPos direction = new BlockPos(0, 0, 1);
		if(this.facing == EnumFacing.EAST)
			direction = new BlockPos(-1, 0, 0);
		else if(this.facing == EnumFacing.SOUTH)
			direction = new BlockPos(0, 0, -1);
		else if(this.facing == EnumFacing.WEST)
			direction = new BlockPos(1, 0, 0);
		return direction;
	}

}
