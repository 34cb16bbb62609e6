// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** JEI's registries as a plugin sees them, keeping what it registers. */
public class RecordingJei implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper, IIngredientRegistry, IRecipeTransferRegistry {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<String, List<Object>> recipes = new LinkedHashMap<>();

	@Override public IJeiHelpers getJeiHelpers() { return this; }
	@Override public IGuiHelper getGuiHelper() { return this; }
	@Override public IIngredientRegistry getIngredientRegistry() { return this; }
	@Override public IRecipeTransferRegistry getRecipeTransferRegistry() { return this; }

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		Collections.addAll(categories, recipeCategories);
	}

	@Override
	public void addRecipes(Collection<?> list, String recipeCategoryUid) {
		recipes.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<>()).addAll(list);
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height) {
		// The texture location, u and v are ignored and draw does nothing, whereas JEI's drawable
		// paints that region of the texture; only the size is kept.
		return new IDrawableStatic() {
			@Override public int getWidth() { return width; }
			@Override public int getHeight() { return height; }
			@Override public void draw(Minecraft minecraft, int xOffset, int yOffset) { }
		};
	}

	@Override
	public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
		// ticksPerCycle, startDirection and inverted are ignored and nothing is drawn, whereas
		// JEI's animated drawable reveals the wrapped one over each cycle.
		return new IDrawableAnimated() {
			@Override public int getWidth() { return drawable.getWidth(); }
			@Override public int getHeight() { return drawable.getHeight(); }
			@Override public void draw(Minecraft minecraft, int xOffset, int yOffset) { }
		};
	}

	/** The ingredients a recipe wrapper sets, by ingredient class. */
	public static class Ingredients implements IIngredients {
		private final Map<Class<?>, List<List<?>>> inputs = new LinkedHashMap<>();
		private final Map<Class<?>, List<List<?>>> outputs = new LinkedHashMap<>();

		@Override
		public <T> void setInputs(Class<? extends T> ingredientClass, List<T> input) {
			List<List<?>> lists = new ArrayList<>();
			for (T t : input)
				lists.add(Collections.singletonList(t));
			inputs.put(ingredientClass, lists);
		}

		@Override
		public <T> void setOutput(Class<? extends T> ingredientClass, T output) {
			outputs.put(ingredientClass, Collections.singletonList(Collections.singletonList(output)));
		}

		@SuppressWarnings("unchecked")
		@Override public <T> List<List<T>> getInputs(Class<? extends T> ingredientClass) { return (List<List<T>>) (List<?>) inputs.getOrDefault(ingredientClass, Collections.emptyList()); }

		@SuppressWarnings("unchecked")
		@Override public <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass) { return (List<List<T>>) (List<?>) outputs.getOrDefault(ingredientClass, Collections.emptyList()); }
	}
}
