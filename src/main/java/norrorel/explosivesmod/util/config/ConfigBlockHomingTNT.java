/*
 * Base TNT settings plus AT_PLAYER and MAX_DISTANCE, set from the last two constructor arguments
 * in that order. The twelve shared values are forwarded unchanged to ConfigBlockTNT.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockHomingTNT extends ConfigBlockTNT
{
	public boolean AT_PLAYER;
	public int MAX_DISTANCE;

	public ConfigBlockHomingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean atPlayer, int maxDistance)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.AT_PLAYER = atPlayer;
		this.MAX_DISTANCE = maxDistance;
	}
}
