// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * An entity with a position, motion and a box. Movement stops at full blocks, one axis after the other,
 * and sets onGround and collidedHorizontally; gravity is left to each entity.
 */
public abstract class Entity {
	private static final AxisAlignedBB ZERO_AABB = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70156_m;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;
	protected Random field_70146_Z = new Random();
	protected boolean field_70178_ae;
	protected EntityDataManager field_70180_af;
	protected UUID field_96093_i = UUID.randomUUID();
	private AxisAlignedBB boundingBox = ZERO_AABB;
	private boolean noGravity;
	private boolean invisible;
	private int fire;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new EntityDataManager(this);
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound compound);
	protected abstract void func_70014_b(NBTTagCompound compound);
	public void func_184206_a(DataParameter<?> key) { }

	/**
	 * Only counts down the fire, whereas the game's update also deals burn damage every twenty
	 * ticks and handles water, portals and more.
	 */
	public void func_70071_h_() {
		if (fire > 0)
			fire--;
	}

	/**
	 * Recentres the box at the position on every call, whereas the game changes the box only when
	 * the size really differs and may keep its corner.
	 */
	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/**
	 * Leaves the previous yaw and pitch untouched and clamps nothing, whereas the game also sets
	 * those previous rotations and clamps the pitch to -90..90.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }
	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
	public float func_70047_e() { return field_70131_O * 0.85F; }
	/** The world keeps no light, so every entity is in full light. */
	public float func_70013_c() { return 1.0F; }
	public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }
	public UUID func_110124_au() { return field_96093_i; }
	public void func_70106_y() { this.field_70128_L = true; }
	public boolean func_189652_ae() { return noGravity; }
	public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }
	public void func_82142_c(boolean invisible) { this.invisible = invisible; }
	public boolean func_70041_e_() { return true; }
	public boolean func_70067_L() { return false; }
	public boolean func_180427_aV() { return false; }
	public void func_70015_d(int seconds) { if (!field_70178_ae) fire = Math.max(fire, seconds * 20); }
	public boolean func_70027_ad() { return fire > 0 && !field_70178_ae; }

	public double func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float func_70032_d(Entity e) { return (float) func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	public void func_70077_a(EntityLightningBolt bolt) {
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		func_70015_d(8);
	}

	/** Whether the entity stands in water. */
	public boolean func_70072_I() {
		// Checks only the one block at the entity's position, whereas the game looks for water
		// across the whole bounding box.
		return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == Material.field_151586_h;
	}

	public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
		return state.func_177230_c().getExplosionResistance(world, pos, this, explosion);
	}

	public boolean func_174816_a(Explosion explosion, World world, BlockPos pos, IBlockState state, float power) { return true; }

	public void func_70091_d(MoverType type, double x, double y, double z) {
		double origX = x, origY = y, origZ = z;
		y = clip(1, y);
		boundingBox = boundingBox.func_72317_d(0, y, 0);
		x = clip(0, x);
		boundingBox = boundingBox.func_72317_d(x, 0, 0);
		z = clip(2, z);
		boundingBox = boundingBox.func_72317_d(0, 0, z);
		this.field_70165_t = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D;
		this.field_70163_u = boundingBox.field_72338_b;
		this.field_70161_v = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D;
		this.field_70123_F = origX != x || origZ != z;
		this.field_70122_E = origY != y && origY < 0.0D;
		if (origX != x) field_70159_w = 0.0D;
		if (origZ != z) field_70179_y = 0.0D;
		if (origY != y) field_70181_x = 0.0D;
	}

	/** How far the box may move along one axis (0 x, 1 y, 2 z) before it meets a full block. */
	private double clip(int axis, double delta) {
		if (delta == 0.0D)
			return 0.0D;
		AxisAlignedBB b = boundingBox;
		double[] min = { b.field_72340_a, b.field_72338_b, b.field_72339_c };
		double[] max = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] lo = min.clone(), hi = max.clone();
		if (delta > 0) hi[axis] += delta; else lo[axis] += delta;
		for (int bx = MathHelper.func_76128_c(lo[0]); bx < Math.ceil(hi[0]); bx++)
			for (int by = MathHelper.func_76128_c(lo[1]); by < Math.ceil(hi[1]); by++)
				for (int bz = MathHelper.func_76128_c(lo[2]); bz < Math.ceil(hi[2]); bz++) {
					IBlockState state = field_70170_p.func_180495_p(new BlockPos(bx, by, bz));
					if (!state.func_185904_a().func_76230_c() || !state.func_185917_h())
						continue;
					int[] cell = { bx, by, bz };
					boolean overlaps = true;
					for (int a = 0; a < 3; a++)
						if (a != axis && (cell[a] + 1 <= min[a] + 1.0E-7D || cell[a] >= max[a] - 1.0E-7D))
							overlaps = false;
					if (!overlaps)
						continue;
					if (delta > 0 && cell[axis] >= max[axis] - 1.0E-7D)
						delta = Math.min(delta, cell[axis] - max[axis]);
					else if (delta < 0 && cell[axis] + 1 <= min[axis] + 1.0E-7D)
						delta = Math.max(delta, cell[axis] + 1 - min[axis]);
				}
		return delta;
	}

	@Override public String toString() { return getClass().getSimpleName() + String.format("[x=%.2f, y=%.2f, z=%.2f]", field_70165_t, field_70163_u, field_70161_v); }
}
