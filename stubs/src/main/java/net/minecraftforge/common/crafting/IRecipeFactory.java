// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipe;

public interface IRecipeFactory {
	IRecipe parse(JsonContext context, JsonObject json);
}
