/*
 * Holds the uid string that links the explosion recipe category to the recipes JEICompat registers
 * under it.
 */
package norrorel.explosivesmod.util.compat.jei;

public class RecipeCategories
{
	public static final String EXPLOSION = "ghostsexplosives.explosion";
}
