package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * The example's job: a player lights a TNT x10 with flint and steel, and it leaves a crater.
 */
class ExampleTest extends ModWorldTest {

	@Test
	void litTNTx10LeavesACrater() {
		BlockPos pos = new BlockPos(0, TOP, 0);
		place(pos, BlockInit.TNT_X10);
		hold(new ItemStack(Items.field_151033_d));

		rightClick(pos);
		// The returned tick count must exceed 100, so a shortened fuse fails here.
		assertTrue(tickUntilNoPrimedTNT() > 100);

		assertEquals(Blocks.field_150350_a, state(pos).func_177230_c());
		assertEquals(Blocks.field_150350_a, state(pos.func_177979_c(3)).func_177230_c());
		// A radius of 2 covers a 5x5x5 cube, which is 125 positions, and fewer than 10 of them may
		// still match.
		assertTrue(count(Blocks.field_150348_b, pos.func_177977_b(), 2) < 10);
	}
}
