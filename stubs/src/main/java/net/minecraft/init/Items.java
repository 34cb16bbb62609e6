// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/** The vanilla items the mod names; every vanilla block gets its item first, as in the game. */
public class Items {
	static {
		for (Block block : Block.field_149771_c)
			reg(block.getRegistryName().func_110623_a(), new ItemBlock(block));
	}

	public static final Item field_151033_d = reg("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
	public static final Item field_151032_g = reg("arrow", new ItemArrow());
	public static final Item field_151016_H = reg("gunpowder", new Item());
	/**
	 * Plain item here; the game's fire charge lights fire when used on a block.
	 */
	public static final Item field_151059_bz = reg("fire_charge", new Item());
	public static final Item field_151097_aZ = reg("shears", new Item().func_77625_d(1).func_77656_e(238));

	private static Item reg(String name, Item item) {
		item.func_77655_b(name).setRegistryName(new ResourceLocation("minecraft", name));
		Item.field_150901_e.func_177776_a(Item.field_150901_e.nextId(), item.getRegistryName(), item);
		return item;
	}
}
