/*
 * Base TNT settings plus a SLOWNESS switch taken from the last constructor argument. The first
 * twelve arguments are forwarded in order to ConfigBlockTNT with no checks.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockFreezingTNT extends ConfigBlockTNT
{
	public boolean SLOWNESS;

	public ConfigBlockFreezingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean inflictsSlowness)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.SLOWNESS = inflictsSlowness;
	}
}
