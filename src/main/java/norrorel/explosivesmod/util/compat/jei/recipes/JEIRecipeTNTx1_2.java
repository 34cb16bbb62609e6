/*
 * A recipe wrapper shown under vanilla crafting in JEI, with two single-item inputs and an output
 * stack of two BlockInit.TNT_X1_2 blocks. New stacks are built on every getIngredients call.
 */
package norrorel.explosivesmod.util.compat.jei.recipes;

import com.google.common.collect.Lists;

import norrorel.explosivesmod.init.BlockInit;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class JEIRecipeTNTx1_2 implements IRecipeWrapper
{	
    @Override
    public void getIngredients(IIngredients ingredients) 
    {        
    	ingredients.setInputs(ItemStack.class, Lists.newArrayList(new ItemStack(Items.field_151097_aZ), new ItemStack(Blocks.field_150335_W)));
    	ingredients.setOutput(ItemStack.class, new ItemStack(BlockInit.TNT_X1_2, 2));
    }
}
