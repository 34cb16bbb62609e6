// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.projectile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An arrow flies in short steps; the first solid block it reaches is told of the hit, and it stays there. */
public class EntityArrow extends Entity {
	public Entity field_70250_c;
	public int field_70249_b;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0D;
	private boolean inGround;
	private int ticksInGround;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes, as the game does; there must be a shooter. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	public void func_70239_b(double damage) { this.damage = damage; }
	public boolean isInGround() { return inGround; }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { damage = compound.func_74762_e("damage"); }
	/**
	 * Saved as a whole number, so a damage of 2.5 reloads as 2; the game saves it as a double.
	 */
	@Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74768_a("damage", (int) damage); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (inGround) {
			if (++ticksInGround >= 1200)
				func_70106_y();
			return;
		}
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25D));
		for (int i = 0; i < steps && !inGround && !field_70128_L; i++) {
			double x = field_70165_t + field_70159_w / steps, y = field_70163_u + field_70181_x / steps, z = field_70161_v + field_70179_y / steps;
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState state = field_70170_p.func_180495_p(pos);
			if (state.func_185904_a().func_76230_c()) {
				inGround = true;
				field_70159_w = field_70181_x = field_70179_y = 0.0D;
				state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
				return;
			}
			func_70107_b(x, y, z);
			for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ()))
				if (e instanceof EntityLivingBase && e != field_70250_c) {
					// The source names no arrow or shooter, unlike the game's arrow damage, and
					// hits get no critical bonus, fire or knockback.
					e.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(speed * damage));
					func_70106_y();
					return;
				}
		}
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - 0.05D;
		field_70179_y *= 0.99D;
	}

	public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
