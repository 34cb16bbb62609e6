/*
 * Plain holder of C4 settings, set once in the constructor and public and mutable afterwards. It
 * implements IConfig directly, so it has no fuse, smoothness or ignition flags: only strength, the
 * damage switches and MAX_DISTANCE.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockC4 implements IConfig
{
	public float EXPLOSION_STRENGTH;
	public boolean DAMAGES_TERRAIN;
	public boolean DROP_BLOCKS;
	public boolean HURT_ENTITIES;
	public boolean HURT_PLAYERS;
	public int MAX_DISTANCE;
	
	public ConfigBlockC4(float explosionStrength, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, int maxDistance)
	{
		this.EXPLOSION_STRENGTH = explosionStrength;
		this.DAMAGES_TERRAIN = damagesTerrain;
		this.DROP_BLOCKS = dropBlocks;
		this.HURT_ENTITIES = hurtEntities;
		this.HURT_PLAYERS = hurtPlayers;
		this.MAX_DISTANCE = maxDistance;
	}
}
