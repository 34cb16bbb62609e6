// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.item;


import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int count) { this(block, count, 0); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Item.func_150898_a(Blocks.field_150350_a) || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
	}

	public Item func_77973_b() { return func_190926_b() ? Item.func_150898_a(Blocks.field_150350_a) : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
	public void func_190920_e(int size) { this.stackSize = size; }
	public void func_190917_f(int amount) { func_190920_e(stackSize + amount); }
	public void func_190918_g(int amount) { func_190917_f(-amount); }
	public int func_77960_j() { return itemDamage; }
	public int func_77952_i() { return itemDamage; }
	public int func_77958_k() { return item == null ? 0 : item.func_77612_l(); }
	public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m(); }

	/** Wears the item by the amount; past its last use the stack is used up. Creative players take no wear. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77984_f())
			return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		// Wear is applied in full; the game lets Unbreaking skip some of it and shows the breaking
		// effect when the stack runs out.
		itemDamage += amount;
		if (itemDamage > func_77958_k()) {
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	/**
	 * Prints the registry name, where the game prints the unlocalized name.
	 */
	@Override public String toString() { return func_190916_E() + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage; }
}
