// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Vanilla primed TNT: falls, and after 80 ticks explodes with strength 4. */
public class EntityTNTPrimed extends Entity {
	private EntityLivingBase tntPlacedBy;
	private int fuse = 80;

	/**
	 * Starts at rest, where the game's primed TNT gets a small upward hop and a random sideways
	 * nudge on spawn.
	 */
	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter) {
		super(world);
		func_70105_a(0.98F, 0.98F);
		func_70107_b(x, y, z);
		this.tntPlacedBy = igniter;
	}

	@Nullable public EntityLivingBase func_94083_c() { return tntPlacedBy; }
	public void func_184534_a(int fuse) { this.fuse = fuse; }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { fuse = compound.func_74765_d("Fuse"); }
	@Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74777_a("Fuse", (short) fuse); }

	@Override
	public void func_70071_h_() {
		if (!func_189652_ae())
			field_70181_x -= 0.04D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (--fuse <= 0) {
			func_70106_y();
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72876_a(this, field_70165_t, field_70163_u + field_70131_O / 16.0F, field_70161_v, 4.0F, true);
		}
	}
}
