// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();
	IIngredientRegistry getIngredientRegistry();
	IRecipeTransferRegistry getRecipeTransferRegistry();
	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
