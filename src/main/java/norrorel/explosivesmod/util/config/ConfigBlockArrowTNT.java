/*
 * Settings for a TNT variant that adds an arrow count to the base TNT settings. The first twelve
 * constructor arguments go unchanged to ConfigBlockTNT in the same order, and ARROW_AMOUNT is
 * stored without any range check.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockArrowTNT extends ConfigBlockTNT
{
	public int ARROW_AMOUNT;

	public ConfigBlockArrowTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int arrowAmount)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.ARROW_AMOUNT = arrowAmount;
	}
}
