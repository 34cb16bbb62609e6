// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

/** The baked model of each block state, as the model manager filled it. */
public class BlockModelShapes {
	public final Map<IBlockState, IBakedModel> models = new HashMap<>();

	/**
	 * Null for a state with no model; the game returns its missing model instead.
	 */
	public IBakedModel func_178125_b(IBlockState state) { return models.get(state); }
}
