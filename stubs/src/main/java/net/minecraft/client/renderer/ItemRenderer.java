// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

/** Counts the restarts of the held item's equip animation. */
public class ItemRenderer {
	public int equipResets;

	public void func_78441_a() { equipResets++; }
}
