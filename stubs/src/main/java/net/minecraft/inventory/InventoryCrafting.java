// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting {
	private final NonNullList<ItemStack> stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	public int func_70302_i_() { return stackList.size(); }
	public ItemStack func_70301_a(int index) { return index >= func_70302_i_() ? ItemStack.field_190927_a : stackList.get(index); }
	/**
	 * The game also notifies the container; this does not.
	 */
	public void func_70299_a(int index, ItemStack stack) { stackList.set(index, stack); }
}
