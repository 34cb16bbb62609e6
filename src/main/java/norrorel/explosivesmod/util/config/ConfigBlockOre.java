/*
 * Ore generation settings stored as given: vein size, chance, and a height range whose two bounds
 * are not checked against each other.
 */
package norrorel.explosivesmod.util.config;

public class ConfigBlockOre implements IConfig
{
	public int VEIN_SIZE;
	public int CHANCE;
	public int MIN_HEIGHT;
	public int MAX_HEIGHT;

	public ConfigBlockOre(int veinSize, int chance, int minHeight, int maxHeight)
	{
		this.VEIN_SIZE = veinSize;
		this.CHANCE = chance;
		this.MIN_HEIGHT = minHeight;
		this.MAX_HEIGHT = maxHeight;
	}
}
