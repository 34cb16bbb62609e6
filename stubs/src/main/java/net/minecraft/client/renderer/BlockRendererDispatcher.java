// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher {
	private final BlockModelShapes blockModelShapes = new BlockModelShapes();
	/** The block states it was asked to draw, where and how bright. */
	public final List<String> drawn = new ArrayList<>();

	public BlockModelShapes func_175023_a() { return blockModelShapes; }

	public void func_175016_a(IBlockState state, float brightness) {
		float[] at = GlStateManager.translation();
		drawn.add(String.format("%s at (%.1f, %.1f, %.1f) brightness %.1f", state, at[0], at[1], at[2], brightness));
	}
}
