// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

public class EntityRenderer {
	public final ItemRenderer field_78516_c = new ItemRenderer();
}
