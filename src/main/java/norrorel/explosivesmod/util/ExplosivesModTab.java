/*
 * Creative tab whose func_78016_d wraps the item given at construction in a new ItemStack.
 */
package norrorel.explosivesmod.util;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ExplosivesModTab extends CreativeTabs {
	
	/**
	 * Each tab keeps its own icon.
	 */
	private Item icon;
	
	public ExplosivesModTab (String label, Item icon) {
		super(label);
		this.icon = icon;
	}
	
	@Override
	public ItemStack func_78016_d() {
		// A new stack is built on every call rather than cached.
		return new ItemStack(icon);
	}
	
}
