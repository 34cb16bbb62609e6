/*
 * Creative tab named by the label passed in; func_78016_d builds a new stack of BlockInit.TNT_X10
 * on every call.
 */
package norrorel.explosivesmod.util;

import norrorel.explosivesmod.init.BlockInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ExplosivesModBlocksTab extends CreativeTabs{

	public ExplosivesModBlocksTab(String label) {
		super(label);
		
	}
	
	@Override
	public ItemStack func_78016_d() {
				
		return new ItemStack(BlockInit.TNT_X10);
	}

}
