// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityShulkerBox extends TileEntity {
	private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	public int func_70302_i_() { return items.size(); }
	public ItemStack func_70301_a(int index) { return items.get(index); }
	public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); func_70296_d(); }
	public void func_174888_l() { items.clear(); }
}
