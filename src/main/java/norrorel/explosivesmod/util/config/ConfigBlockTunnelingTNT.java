/*
 * Base TNT settings plus MAX_DISTANCE from the last argument. The twelve shared values pass
 * through to ConfigBlockTNT unchanged and in order, with no range check on the distance.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockTunnelingTNT extends ConfigBlockTNT
{
	public int MAX_DISTANCE;

	public ConfigBlockTunnelingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int maxDistance)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.MAX_DISTANCE = maxDistance;
	}
}
