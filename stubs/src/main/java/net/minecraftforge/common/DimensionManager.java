// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, WorldServer> worlds = new HashMap<>();

	public static WorldServer getWorld(int id) { return worlds.get(id); }
	public static WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[0]); }

	/**
	 * The server argument is ignored; Forge's version also updates the server's world array.
	 */
	public static void setWorld(int id, WorldServer world, MinecraftServer server) {
		if (world == null)
			worlds.remove(id);
		else
			worlds.put(id, world);
	}
}
