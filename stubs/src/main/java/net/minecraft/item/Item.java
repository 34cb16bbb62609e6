// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	protected static final Map<Block, Item> field_179220_a = new IdentityHashMap<>();

	protected int field_77777_bU = 64;
	private int field_77699_b;
	private String field_77774_bZ;
	private CreativeTabs field_77701_a;

	public static Item func_150898_a(Block block) {
		Item item = field_179220_a.get(block);
		return item == null ? field_179220_a.get(net.minecraft.init.Blocks.field_150350_a) : item;
	}

	public static Item func_150899_d(int id) { return field_150901_e.func_148754_a(id); }
	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }

	public Item func_77655_b(String name) { this.field_77774_bZ = name; return this; }
	public String func_77658_a() { return "item." + field_77774_bZ; }
	public Item func_77637_a(CreativeTabs tab) { this.field_77701_a = tab; return this; }
	public Item func_77625_d(int size) { this.field_77777_bU = size; return this; }
	public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
	public Item func_77656_e(int max) { this.field_77699_b = max; return this; }
	public int func_77612_l() { return field_77699_b; }
	/**
	 * True whenever a max damage is set; the game also requires that the item has no subtypes or
	 * stacks to only one.
	 */
	public boolean func_77645_m() { return field_77699_b > 0; }

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand)); }
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
	public boolean func_77662_d() { return false; }
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

	@Override public String toString() { return "Item{" + getRegistryName() + "}"; }
}
