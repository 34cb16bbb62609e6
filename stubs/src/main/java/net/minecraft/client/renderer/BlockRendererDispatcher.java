// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

public class BlockRendererDispatcher {
	private final BlockModelShapes blockModelShapes = new BlockModelShapes();

	public BlockModelShapes func_175023_a() { return blockModelShapes; }
}
