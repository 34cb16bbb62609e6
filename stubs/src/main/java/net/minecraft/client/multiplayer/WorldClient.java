// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's copy of a world. */
public class WorldClient extends World {
	public WorldClient(int dimension) {
		super(true, dimension);
	}
}
