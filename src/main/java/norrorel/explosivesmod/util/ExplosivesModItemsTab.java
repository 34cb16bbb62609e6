/*
 * Creative tab named by the label passed in; func_78016_d builds a new stack of
 * ItemInit.GUNPOWDER_CHARGED on every call.
 */
package norrorel.explosivesmod.util;

import norrorel.explosivesmod.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ExplosivesModItemsTab extends CreativeTabs {

	public ExplosivesModItemsTab(String label) {
		super(label);
		
	}
	
	@Override
	public ItemStack func_78016_d() {
				
		return new ItemStack(ItemInit.GUNPOWDER_CHARGED);
	}

}
