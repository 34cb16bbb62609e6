/*
 * Base TNT settings plus DUPLICATION_AMOUNT, with the twelve shared arguments passed through to
 * ConfigBlockTNT in order. ConfigBlockMultiplyingTNT extends this class, so any change to this
 * constructor's signature must be carried over there.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockDuplicatingTNT extends ConfigBlockTNT
{
	public int DUPLICATION_AMOUNT;

	public ConfigBlockDuplicatingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int duplicationAmount)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.DUPLICATION_AMOUNT = duplicationAmount;
	}
}
