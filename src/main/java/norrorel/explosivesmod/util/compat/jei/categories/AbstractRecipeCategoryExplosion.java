/*
 * Base for explosion recipe categories that loads shared drawables from one GUI texture sheet: a
 * 20x20 explosion icon at (176, 0), an animated version of that icon, and a 24x17 arrow at (176,
 * 20). The arrow sits directly below the icon, since 0 + 20 = 20. Subclasses draw these and use
 * the slot indices input0 and output when laying out a recipe.
 */
package norrorel.explosivesmod.util.compat.jei.categories;

import norrorel.explosivesmod.Reference;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractRecipeCategoryExplosion<T extends IRecipeWrapper> implements IRecipeCategory<T> 
{
	protected static final ResourceLocation TEXTURES = new ResourceLocation(Reference.MODID, "textures/gui/explosion.png");
    /**
     * Slot indices used by subclasses in setRecipe; they must differ, because each init call
     * claims one index.
     */
    protected static final int input0 = 0;
    protected static final int output = 1;
    
    protected final IDrawableStatic staticExplosion;
    protected final IDrawableAnimated animatedExplosion;
    protected final IDrawableStatic staticArrow;
    
    public AbstractRecipeCategoryExplosion(IGuiHelper guiHelper) 
    {
    	
        this.staticExplosion = guiHelper.createDrawable(TEXTURES, 176, 0, 20, 20);
        // Animates the static icon over a 20-tick cycle, starting from the top edge. It wraps
        // staticExplosion, so that field has to be assigned first.
        this.animatedExplosion = guiHelper.createAnimatedDrawable(this.staticExplosion, 20, IDrawableAnimated.StartDirection.TOP, true);
        this.staticArrow = guiHelper.createDrawable(TEXTURES, 176, 20, 24, 17);
        
    }

}
