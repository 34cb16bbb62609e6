/*
 * Pairs a block state with a BlockPos built from three offsets; the constructor sets both and the
 * getters return them unchanged.
 */
package norrorel.explosivesmod.util.structures;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class BlockOffset {

	IBlockState block;
	BlockPos pos;
	
	public BlockOffset(IBlockState block, int offsetX, int offsetY, int offsetZ) {
	
		this.block = block;
		this.pos = new BlockPos(offsetX, offsetY, offsetZ);
	}
	
	public IBlockState getBlock() {
	
		return block;
	}
	
	public BlockPos getOffset() {
	
		return pos;
	}
}
