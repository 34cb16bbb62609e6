/*
 * Landmine settings holder implementing IConfig directly, with a block map, explosion strength,
 * damage switches and two switches for what can set it off. The map is stored by reference, so
 * later changes to the caller's map show through BLOCK_LIST, and a null map stays null.
 */
package norrorel.explosivesmod.util.config;

import java.util.Map;

public class ConfigBlockLandmine implements IConfig
{
	public Map<String, Boolean> BLOCK_LIST;
	public float EXPLOSION_STRENGTH;
	public boolean DAMAGES_TERRAIN;
	public boolean DROP_BLOCKS;
	public boolean HURT_ENTITIES;
	public boolean HURT_PLAYERS;
	public boolean ACTIVATED_BY_ENTITIES;
	public boolean ACTIVATED_BY_PLAYERS;
	
	public ConfigBlockLandmine(Map<String, Boolean> blockList, float explosionStrength, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean activatedByEntities, boolean activatedByPlayers)
	{
		this.EXPLOSION_STRENGTH = explosionStrength;
		this.DAMAGES_TERRAIN = damagesTerrain;
		this.DROP_BLOCKS = dropBlocks;
		this.HURT_ENTITIES = hurtEntities;
		this.HURT_PLAYERS = hurtPlayers;
		this.BLOCK_LIST = blockList;
		this.ACTIVATED_BY_ENTITIES = activatedByEntities;
		this.ACTIVATED_BY_PLAYERS = activatedByPlayers;
	}
}
