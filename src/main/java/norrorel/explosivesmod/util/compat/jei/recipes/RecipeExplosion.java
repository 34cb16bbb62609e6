/*
 * Holds one input and one output stack for JEI, which reads them through getIngredients.
 */
package norrorel.explosivesmod.util.compat.jei.recipes;

import com.google.common.collect.Lists;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.item.ItemStack;

/**
 * Shows one item turning into another in an explosion.
 */
public class RecipeExplosion implements IRecipeWrapper
{
	private final ItemStack input;
	private final ItemStack output;

	public RecipeExplosion(ItemStack input, ItemStack output)
	{
		this.input = input;
		this.output = output;
	}

    @Override
    public void getIngredients(IIngredients ingredients) 
    {
    	// setInputs takes a list, so the single input stack is wrapped in a one-element list.
    	ingredients.setInputs(ItemStack.class, Lists.newArrayList(input));
    	ingredients.setOutput(ItemStack.class, output);
    }
}
