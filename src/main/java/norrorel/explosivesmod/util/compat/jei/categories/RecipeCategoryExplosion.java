/*
 * The JEI category that shows explosion recipes. It draws a 150x42 background cut from the shared
 * texture at (4, 4), with the animated explosion icon and the arrow on top, plus one input slot
 * and one output slot. Its uid ties it to the recipes JEICompat adds under
 * RecipeCategories.EXPLOSION.
 */
package norrorel.explosivesmod.util.compat.jei.categories;

import norrorel.explosivesmod.Reference;
import norrorel.explosivesmod.util.compat.jei.RecipeCategories;
import norrorel.explosivesmod.util.compat.jei.recipes.RecipeExplosion;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public class RecipeCategoryExplosion extends AbstractRecipeCategoryExplosion<RecipeExplosion>
{
    private final IDrawable background;
    private final String name;

    public RecipeCategoryExplosion(IGuiHelper guiHelper) 
    {
    	super(guiHelper);
        this.background = guiHelper.createDrawable(TEXTURES, 4, 4, 150, 42);
        // The title is a fixed string and is not looked up through translation.
        this.name = "Explosion";
    }

    @Override
    public IDrawable getBackground() 
    {
        return this.background;
    }

    @Override
    public void drawExtras(Minecraft minecraft) 
    {
    	// Coordinates are relative to the background. The arrow at x 69 sits between the input
    	// slot at x 36 and the output slot at x 110.
    	this.animatedExplosion.draw(minecraft, 14, 9);

        this.staticArrow.draw(minecraft, 69, 12);
    }

    @Override
    public String getTitle() 
    {
        return this.name;
    }

	@Override
	public String getModName() 
	{
		return Reference.NAME;
	}

    @Override
    public String getUid() 
    {
        return RecipeCategories.EXPLOSION;
    }
    
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, RecipeExplosion recipeWrapper, IIngredients ingredients) 
	{
        IGuiItemStackGroup guiItemStackGroup = recipeLayout.getItemStacks();

        // Slot 0 is an input at (36, 10) and slot 1 an output at (110, 10). Both must be
        // initialized before set, which fills them from the recipe's ingredients.
        guiItemStackGroup.init(input0, true, 36, 10);
        guiItemStackGroup.init(output, false, 110, 10);

        guiItemStackGroup.set(ingredients);

	}
}
