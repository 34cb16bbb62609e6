// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInputs(Class<? extends T> ingredientClass, List<T> input);
	<T> void setOutput(Class<? extends T> ingredientClass, T output);
	<T> List<List<T>> getInputs(Class<? extends T> ingredientClass);
	<T> List<List<T>> getOutputs(Class<? extends T> ingredientClass);
}
