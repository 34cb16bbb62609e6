/*
 * A JEI plugin that registers one custom explosion recipe category and then fills it, along with
 * the vanilla crafting category, with recipe wrappers. registerCategories builds
 * RecipeCategoryExplosion from JEI's GUI helper. register adds one JEIRecipeTNTx1_2 and one
 * JEIRecipeTrollingTNTMk1 to crafting, and a single RecipeExplosion to the category keyed by
 * RecipeCategories.EXPLOSION; that key must match the category's uid for the recipe to appear. Two
 * static helpers turn language keys into display text.
 */
package norrorel.explosivesmod.util.compat.jei;

import com.google.common.collect.Lists;

import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.util.compat.jei.categories.RecipeCategoryExplosion;
import norrorel.explosivesmod.util.compat.jei.recipes.JEIRecipeTNTx1_2;
import norrorel.explosivesmod.util.compat.jei.recipes.JEIRecipeTrollingTNTMk1;
import norrorel.explosivesmod.util.compat.jei.recipes.RecipeExplosion;

import java.util.IllegalFormatException;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

@JEIPlugin
public class JEICompat implements IModPlugin
{

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) 
	{
		IJeiHelpers jeiHelpers = registry.getJeiHelpers();
        IGuiHelper guiHelper = jeiHelpers.getGuiHelper();
        
        // The category reports RecipeCategories.EXPLOSION as its uid, and the explosion recipes
        // added in register are routed to it by that same string.
        registry.addRecipeCategories(new RecipeCategoryExplosion(guiHelper));
	}
	
	@Override
	public void register(IModRegistry registry)                       
	{
		registry.getIngredientRegistry();
		registry.getJeiHelpers();
		registry.getRecipeTransferRegistry();
		
		List<JEIRecipeTNTx1_2> tntX1_2Recipes = Lists.newArrayList
		(
			new JEIRecipeTNTx1_2()
		);
		
		List<JEIRecipeTrollingTNTMk1> trollingTNTMk1Recipes = Lists.newArrayList
		(
			new JEIRecipeTrollingTNTMk1()
		);
		// Both stacks hold a single item each; the explosion category lays out one input slot and
		// one output slot for this recipe.
		RecipeExplosion recipe = new RecipeExplosion(new ItemStack(Items.field_151016_H), new ItemStack(ItemInit.GUNPOWDER_CHARGED));
		List<RecipeExplosion> explosionRecipes = Lists.newArrayList
		(
			recipe
		);
		
		// Each list goes to the category named by the second argument. The first two use the
		// vanilla crafting category rather than the custom one.
		registry.addRecipes(tntX1_2Recipes, VanillaRecipeCategoryUid.CRAFTING);
		registry.addRecipes(trollingTNTMk1Recipes, VanillaRecipeCategoryUid.CRAFTING);
		registry.addRecipes(explosionRecipes, RecipeCategories.EXPLOSION);
	}

	/** Given a string key, translates to the localized representation of that key. */
	public static String translateToLocal (String key) {

		if (I18n.func_94522_b(key)) {
			return I18n.func_74838_a(key);
		} else {
			return I18n.func_150826_b(key);
		}
	}

	/** Given a string key, translates to the localized representation of that key and formats it with the given arguments. */
	public static String translateToLocalFormatted (String key, Object... args) {

		String translation = I18n.func_74838_a(key);
		// If the translation's format specifiers don't fit args, String.format throws, and the
		// catch returns the unformatted translation prefixed with "FormatError: ". For example, a
		// translation of "%d" with the argument "x" yields "FormatError: %d". Surplus arguments
		// are ignored rather than raising an error.
		try {
			return String.format(translation, args);
		} catch (IllegalFormatException ex) {
			return "FormatError: " + translation;
		}
	}
}
