/*
 * Checks four TNT blocks that change the blocks around them. Each test sets strength 3, smoothness
 * 16 and fuse 10 for its TNT and posts the reload. It then builds a small patch and calls light,
 * which ticks until no primed TNT is left, so the assertions read the world after the blast. The
 * last assertion of each test is on floorStone. Its expected value is 729 less the floor positions
 * that test replaced itself, so any other change to the floor fails it.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Flattening, Drying, Freezing and Fertilizing TNT, each lit in a patch made for it: a hill, a
 * lake, a pond, a field.
 */
class RuleExplosionsTest extends ModWorldTest {
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	/**
	 * Both corners are included, so (-2,0,-2) to (2,2,2) from pos fills 5 × 3 × 5 = 75 positions.
	 */
	private void fill(BlockPos from, BlockPos to, Block block) {
		for (BlockPos p : BlockPos.func_177980_a(from, to))
			place(p, block);
	}

	private void light(BlockPos at, Block tnt) {
		place(at, tnt);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(at);
		// Returns only once every primed TNT is gone.
		tickUntilNoPrimedTNT();
	}

	private Block block(BlockPos at) {
		return state(at).func_177230_c();
	}

	/** Stone from y 1 to 9 within 4 blocks of the origin: all 729 when the floor is whole. */
	private int floorStone() {
		// Centre TOP - 5 with radius 4 spans nine layers of 9 × 9 positions, hence 729.
		return count(Blocks.field_150348_b, new BlockPos(0, TOP - 5, 0), 4);
	}

	@Test
	void flatteningTNTClearsTheHillAroundItAndLeavesTheGroundBelow() {
		GhostsExplosivesConfig.tnt_flattening.EXPLOSION_STRENGTH = 3f;
		GhostsExplosivesConfig.tnt_flattening.EXPLOSION_SMOOTHNESS = 16;
		GhostsExplosivesConfig.tnt_flattening.FUSE = 10;
		reloadConfig();
		// The hill lies wholly above the floor, so 729 afterwards means the blast took none of the
		// floor.
		fill(pos.func_177982_a(-2, 0, -2), pos.func_177982_a(2, 2, 2), Blocks.field_150346_d);

		light(pos, BlockInit.TNT_FLATTENING);

		assertEquals(Blocks.field_150350_a, block(pos.func_177982_a(1, 0, 0)));
		assertEquals(Blocks.field_150350_a, block(pos.func_177982_a(-1, 0, 0)));
		assertEquals(Blocks.field_150350_a, block(pos.func_177982_a(0, 1, 0)));
		assertEquals(729, floorStone());
	}

	@Test
	void dryingTNTRemovesTheLakeWaterItReachesAndNothingElse() {
		GhostsExplosivesConfig.tnt_drying.EXPLOSION_STRENGTH = 3f;
		GhostsExplosivesConfig.tnt_drying.EXPLOSION_SMOOTHNESS = 16;
		GhostsExplosivesConfig.tnt_drying.FUSE = 10;
		reloadConfig();
		// A lake two deep in the floor, the TNT on its bottom.
		fill(new BlockPos(-3, TOP - 2, -3), new BlockPos(3, TOP - 1, 3), Blocks.field_150355_j);
		BlockPos bottom = pos.func_177979_c(2);

		light(bottom, BlockInit.TNT_DRYING);

		assertEquals(Blocks.field_150350_a, block(bottom.func_177982_a(1, 0, 0)));
		assertEquals(Blocks.field_150350_a, block(bottom.func_177982_a(0, 1, 0)));
		// Offset (3, 1, 3) from the bottom is the lake's corner in its upper layer, which must
		// stay water.
		assertEquals(Blocks.field_150355_j, block(bottom.func_177982_a(3, 1, 3)));
		// The lake replaced 98 floor stones, all inside the counted cube, leaving 631.
		assertEquals(729 - 7 * 7 * 2, floorStone());
	}

	@Test
	void freezingTNTFreezesThePondSnowsOnTheGroundAndSlowsThoseNearby() {
		GhostsExplosivesConfig.tnt_freezing.EXPLOSION_STRENGTH = 3f;
		GhostsExplosivesConfig.tnt_freezing.EXPLOSION_SMOOTHNESS = 16;
		GhostsExplosivesConfig.tnt_freezing.FUSE = 10;
		GhostsExplosivesConfig.tnt_freezing.HURT_PLAYERS = false;
		reloadConfig();
		// A pond in the floor beside the TNT, and the player standing close by.
		fill(new BlockPos(1, TOP - 1, -1), new BlockPos(2, TOP - 1, 1), Blocks.field_150355_j);
		player.func_70107_b(0.5D, TOP, -2.5D);

		light(pos, BlockInit.TNT_FREEZING);

		assertEquals(Blocks.field_150432_aD, block(new BlockPos(1, TOP - 1, 0)));
		assertEquals(Blocks.field_150431_aC, block(pos.func_177982_a(-1, 0, 0)));
		// The pond, x 1 to 2 and z -1 to 1, replaced 2 × 3 = 6 floor stones.
		assertEquals(729 - 6, floorStone());
		assertTrue(player.func_70644_a(MobEffects.field_76421_d));
	}

	@Test
	void fertilizingTNTTurnsDirtToGrassAndGrowsThePlantsItReaches() {
		GhostsExplosivesConfig.tnt_fertilizing.EXPLOSION_STRENGTH = 3f;
		GhostsExplosivesConfig.tnt_fertilizing.EXPLOSION_SMOOTHNESS = 16;
		GhostsExplosivesConfig.tnt_fertilizing.FUSE = 10;
		reloadConfig();
		// A field of dirt with a sapling on each side of the TNT and wheat behind it.
		fill(new BlockPos(-2, TOP - 1, -2), new BlockPos(2, TOP - 1, 2), Blocks.field_150346_d);
		place(pos.func_177982_a(1, 0, 0), Blocks.field_150345_g);
		place(pos.func_177982_a(-1, 0, 0), Blocks.field_150345_g);
		place(pos.func_177982_a(0, 0, 1), Blocks.field_150464_aj);

		light(pos, BlockInit.TNT_FERTILIZING);

		assertEquals(Blocks.field_150349_c, block(pos.func_177977_b()));
		// Both saplings' stage must be exactly 1, while the crop's age need only be above 0.
		assertEquals(1, (int) state(pos.func_177982_a(1, 0, 0)).func_177229_b(BlockSapling.field_176479_b));
		assertEquals(1, (int) state(pos.func_177982_a(-1, 0, 0)).func_177229_b(BlockSapling.field_176479_b));
		assertTrue(state(pos.func_177982_a(0, 0, 1)).func_177229_b(BlockCrops.field_176488_a) > 0);
		// The dirt layer replaced 5 × 5 = 25 floor stones, leaving 704.
		assertEquals(729 - 25, floorStone());
	}
}
