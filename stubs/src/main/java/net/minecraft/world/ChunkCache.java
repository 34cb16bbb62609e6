// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** A read-only view of a world, as the renderer uses. */
public class ChunkCache implements IBlockAccess {
	protected final World field_72815_e;

	/**
	 * The bounds are ignored here: every read reaches the whole live world.
	 */
	public ChunkCache(World world, BlockPos from, BlockPos to, int sub) {
		this.field_72815_e = world;
	}

	@Nullable public TileEntity func_190300_a(BlockPos pos, Chunk.EnumCreateEntityType type) { return field_72815_e.func_175625_s(pos); }
	@Override @Nullable public TileEntity func_175625_s(BlockPos pos) { return func_190300_a(pos, Chunk.EnumCreateEntityType.IMMEDIATE); }
	@Override public IBlockState func_180495_p(BlockPos pos) { return field_72815_e.func_180495_p(pos); }
	@Override public boolean func_175623_d(BlockPos pos) { return field_72815_e.func_175623_d(pos); }
	@Override public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) { return field_72815_e.isSideSolid(pos, side, _default); }
}
