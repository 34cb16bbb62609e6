/*
 * A recipe wrapper shown under vanilla crafting in JEI, taking one ItemInit.DEFUSER and one block
 * as inputs and producing a single BlockInit.TNT_TROLLING_MK1. New stacks are built on every
 * getIngredients call.
 */
package norrorel.explosivesmod.util.compat.jei.recipes;

import com.google.common.collect.Lists;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class JEIRecipeTrollingTNTMk1 implements IRecipeWrapper
{	
    @Override
    public void getIngredients(IIngredients ingredients) 
    {        
    	ingredients.setInputs(ItemStack.class, Lists.newArrayList(new ItemStack(ItemInit.DEFUSER), new ItemStack(Blocks.field_150335_W)));
    	ingredients.setOutput(ItemStack.class, new ItemStack(BlockInit.TNT_TROLLING_MK1));
    }
}
