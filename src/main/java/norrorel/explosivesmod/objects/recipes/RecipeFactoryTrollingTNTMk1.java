/*
 * Ignores both its JSON and its context, and builds a new RecipeTrollingTNTMk1 on each parse call.
 * The constructor of each instance appends it to RecipeInit.RECIPES.
 */
package norrorel.explosivesmod.objects.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.crafting.IRecipeFactory;
import net.minecraftforge.common.crafting.JsonContext;

public class RecipeFactoryTrollingTNTMk1 implements IRecipeFactory {
	
	@Override
    public IRecipe parse(JsonContext context, JsonObject json) {
        return new RecipeTrollingTNTMk1();
    }

}
