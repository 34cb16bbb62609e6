/*
 * Declares the mod's items as static constants, each built once when the class first loads, next
 * to a shared item list. Seven are plain ItemGhostsExplosives keyed by a name string, and four use
 * their own item classes.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.items.ItemBazooka;
import norrorel.explosivesmod.objects.items.ItemC4Detonator;
import norrorel.explosivesmod.objects.items.ItemDefuser;
import norrorel.explosivesmod.objects.items.ItemGhostsExplosives;
import norrorel.explosivesmod.objects.items.ItemInstantFlintAndSteel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ItemInit 
{
	/**
	 * Declared above the items because static fields initialize in textual order, so the list
	 * already exists while the constructors below run; nothing in this class adds to it.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	public static final Item DUST_CHARCOAL = new ItemGhostsExplosives("dust_charcoal");
	public static final Item SULFUR = new ItemGhostsExplosives("sulfur");
	public static final Item DUST_SULFUR = new ItemGhostsExplosives("dust_sulfur");
	public static final Item DUST_POTASSIUM_NITRATE = new ItemGhostsExplosives("dust_potassium_nitrate");
	public static final Item DUST_URANIUM = new ItemGhostsExplosives("dust_uranium");
	public static final Item ROD_URANIUM = new ItemGhostsExplosives("rod_uranium");

	public static final Item GUNPOWDER_CHARGED = new ItemGhostsExplosives("gunpowder_charged");
	
	public static final Item INSTANT_FLINT_AND_STEEL = new ItemInstantFlintAndSteel("instant_flint_and_steel");
	public static final Item DEFUSER = new ItemDefuser("defuser");
	public static final Item BAZOOKA = new ItemBazooka("bazooka");
	/**
	 * Reads GhostsExplosives.CONFIG_EXPLOSIVE_C4 at class-load time, so that field must hold its
	 * value before ItemInit loads.
	 */
	public static final ItemC4Detonator C4_DETONATOR = new ItemC4Detonator("c4_detonator", GhostsExplosives.CONFIG_EXPLOSIVE_C4);	
}
