/*
 * Recipe that matches one ItemInit.DEFUSER stack plus one stack of the item for
 * Blocks.field_150335_W, in any slots. It yields one TNT_TROLLING_MK1. The DEFUSER stack is handed
 * back one damage point higher through func_179532_b.
 */
package norrorel.explosivesmod.objects.recipes;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.init.RecipeInit;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RecipeTrollingTNTMk1 extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public RecipeTrollingTNTMk1() {
		setRegistryName("tnt_trolling_mk1");
		RecipeInit.RECIPES.add(this);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		int defusers = 0;
		int tnt = 0;
		// Counts stacks, not items: five in one slot count once, while two separate stacks of
		// either item fail the match.
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			
			ItemStack stack = inv.func_70301_a(i);
			if (stack.func_77973_b() == ItemInit.DEFUSER) {
				defusers++;
			} else if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150335_W)) {
				tnt++;
			}
			
		}
		return (defusers == 1 && tnt == 1) ? true : false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return new ItemStack(BlockInit.TNT_TROLLING_MK1, 1);
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(BlockInit.TNT_TROLLING_MK1, 1);
	}
	
	@Override
	public boolean func_194133_a(int width, int height) {
	    // Any grid with at least two slots can hold both ingredients, for example 2x1 or 1x2.
	    return width * height >= 2;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		// Every slot starts as an empty stack, so only the DEFUSER slot leaves anything behind.
		// With func_77958_k of 64, damage 63 comes back as 64, while damage 64 would become 65 and
		// is used up. The returned stack is built from item, count 1 and damage only.
		NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); i++) {
			
			ItemStack stack = inv.func_70301_a(i);
			if (stack.func_77973_b() == ItemInit.DEFUSER) {
				
				int damage = stack.func_77952_i() + 1;
				if (damage <= stack.func_77958_k()) {
					
					ItemStack newStack = new ItemStack(ItemInit.DEFUSER, 1, damage);
					list.set(i, newStack);
					
				}
			}
		}
	    return list;
	  }
	

	

}
