/*
 * Base TNT settings plus INFLICT_RADIATION and NUCLEAR_WASTE, taken from the last two constructor
 * arguments in that order. Both are boolean, so swapping them at a call site still compiles and
 * silently swaps the two flags.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockNuclearTNT extends ConfigBlockTNT
{
	public boolean INFLICT_RADIATION;
	public boolean NUCLEAR_WASTE;

	public ConfigBlockNuclearTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean inflictsRadiation, boolean nuclearWaste)
	{
		super(explosionStrength, explosionSmoothness, explosionResistance, fuse, damagesTerrain, dropBlocks, hurtEntities, hurtPlayers, flintAndSteel, redstone, explosions, arrows);
		this.INFLICT_RADIATION = inflictsRadiation;
		this.NUCLEAR_WASTE = nuclearWaste;
	}
}
