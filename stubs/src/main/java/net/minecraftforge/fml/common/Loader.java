// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.common;

/** Holds the id of the mod whose code is running, which names registry entries without a domain. */
public class Loader {
	public static String activeModId = "minecraft";
}
