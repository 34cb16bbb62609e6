/*
 * Holds the mod's recipe list and two recipe objects, each created once as a static constant when
 * the class first loads, with no arguments.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.objects.recipes.RecipeTNTx1_2;
import norrorel.explosivesmod.objects.recipes.RecipeTrollingTNTMk1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.crafting.IRecipe;

public class RecipeInit 
{
	public static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();
	
	public static final IRecipe TNT_X1_2 = new RecipeTNTx1_2();
	public static final IRecipe TNT_TROLLING_MK1 = new RecipeTrollingTNTMk1();
}
