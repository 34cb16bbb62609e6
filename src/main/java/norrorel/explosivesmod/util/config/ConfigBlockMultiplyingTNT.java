/*
 * Extends the duplicating TNT settings with STAGES_AMOUNT. The first thirteen arguments, including
 * duplicationAmount, go to ConfigBlockDuplicatingTNT, which forwards twelve of them on to
 * ConfigBlockTNT.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockMultiplyingTNT extends ConfigBlockDuplicatingTNT
{
	public int STAGES_AMOUNT;

	public ConfigBlockMultiplyingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int duplicationAmount, int stagesAmount)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows, duplicationAmount);
		this.STAGES_AMOUNT = stagesAmount;
	}
}
