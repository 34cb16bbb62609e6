/*
 * Shared settings for TNT blocks, held in public mutable fields that the constructor fills in
 * parameter order with no validation. Every TNT variant config forwards its first twelve arguments
 * here, so adding or reordering a parameter means changing each subclass constructor. The four
 * booleans after hurtPlayers (flintAndSteel, redstone, explosions, arrows) are adjacent and share
 * a type, so a misordered call still compiles.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockTNT implements IConfig
{
	public float EXPLOSION_STRENGTH;
	public int EXPLOSION_SMOOTHNESS;
	public float EXPLOSION_RESISTANCE;
	public int FUSE;
	public boolean DAMAGES_TERRAIN;
	public boolean DROP_BLOCKS;
	public boolean HURT_ENTITIES;
	public boolean HURT_PLAYERS;
	public boolean FLINT_AND_STEEL;
	public boolean REDSTONE;
	public boolean EXPLOSIONS;
	public boolean ARROWS;
	
	public ConfigBlockTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows)
	{
		this.EXPLOSION_STRENGTH = explosionStrength;
		this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
		this.EXPLOSION_RESISTANCE = explosionResistance;
		this.FUSE = fuse;
		this.DAMAGES_TERRAIN = damagesTerrain;
		this.DROP_BLOCKS = dropBlocks;
		this.HURT_ENTITIES = hurtEntities;
		this.HURT_PLAYERS = hurtPlayers;
		this.FLINT_AND_STEEL = flintAndSteel;
		this.REDSTONE = redstone;
		this.EXPLOSIONS = explosions;
		this.ARROWS = arrows;
	}
}
