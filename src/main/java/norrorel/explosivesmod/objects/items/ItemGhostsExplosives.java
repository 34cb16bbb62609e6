/*
 * Base item: the constructor sets the name and registry name, picks
 * GhostsExplosives.explosivesModTab_Items, and appends the item to ItemInit.ITEMS, so each
 * constructed instance is listed, duplicates included. registerModels passes it to the proxy with
 * 0 and "inventory".
 */
package norrorel.explosivesmod.objects.items;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.util.interfaces.IHasModel;

import net.minecraft.item.Item;

public class ItemGhostsExplosives extends Item implements IHasModel {

	public ItemGhostsExplosives(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(GhostsExplosives.explosivesModTab_Items);
		
		ItemInit.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		GhostsExplosives.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
}
