// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A structure template. The game builds them from its assets; none ships here, so none is ever made. */
public class Template {
	public BlockPos func_186258_a(BlockPos pos, PlacementSettings settings) { return pos; }

	public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
		// The game's Template places its blocks and entities here; this stub always throws.
		throw new UnsupportedOperationException("The stand-in holds no structure templates");
	}
}
