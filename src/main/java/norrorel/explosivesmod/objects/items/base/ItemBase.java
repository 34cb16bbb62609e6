/*
 * Base item: the constructor passes the name to func_77655_b and setRegistryName, sets the tab to
 * GhostsExplosives.explosivesModTab_Items, and adds the item to ItemInit.ITEMS; registerModels
 * asks the proxy to register renderer 0 with "inventory".
 */
package norrorel.explosivesmod.objects.items.base;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.util.interfaces.IHasModel;

import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel {

	public ItemBase(String name) {
		
		
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(GhostsExplosives.explosivesModTab_Items);
		
		// Each item joins ItemInit.ITEMS as it is built, so a subclass needs no registration code
		// of its own.
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() {
				
		GhostsExplosives.proxy.registerItemRenderer(this, 0, "inventory");
		
	}
}
