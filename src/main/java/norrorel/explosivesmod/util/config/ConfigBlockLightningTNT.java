/*
 * Base TNT settings plus LIGHTNING_AMOUNT from the final argument. The preceding twelve values are
 * forwarded in order to ConfigBlockTNT, which stores them with no validation.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockLightningTNT extends ConfigBlockTNT
{
	public int LIGHTNING_AMOUNT;

	public ConfigBlockLightningTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int lightningAmount)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.LIGHTNING_AMOUNT = lightningAmount;
	}
}
