// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A dropped stack; it falls, and enough damage destroys it. */
public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int health = 5;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		this.item = stack;
	}

	public ItemStack func_92059_d() { return item; }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { health = compound.func_74765_d("Health"); }
	@Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74777_a("Health", (short) health); }

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || field_70128_L)
			return false;
		health -= (int) amount;
		if (health <= 0)
			func_70106_y();
		return true;
	}

	/**
	 * Unlike the game's dropped item, this one never despawns with age, merges with nearby stacks
	 * or gets picked up.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!func_189652_ae())
			field_70181_x -= 0.04D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (item.func_190926_b())
			func_70106_y();
	}

	@Override public String toString() { return "EntityItem[" + item + "]" + super.toString().substring(getClass().getSimpleName().length()); }
}
