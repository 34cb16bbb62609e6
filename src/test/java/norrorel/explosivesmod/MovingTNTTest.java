package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * TNT whose primed entity moves in its own way: sticky TNT holds still beside a wall, bouncy TNT
 * hops about, and winged TNT flies.
 */
class MovingTNTTest extends ModWorldTest {

	/** Lights the TNT block at pos with flint and steel and returns its primed entity. */
	private EntityTNTGhostsExplosives light(BlockPos pos, Block tnt) {
		place(pos, tnt);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		assertEquals(1, entities(EntityTNTGhostsExplosives.class).size());
		return entities(EntityTNTGhostsExplosives.class).get(0);
	}

	@Test
	void stickyTNTHangsBesideAWall() {
		BlockPos pos = new BlockPos(0, TOP + 3, 0);
		for (int y = TOP; y < TOP + 6; y++)
			place(new BlockPos(1, y, 0), Blocks.field_150348_b);
		EntityTNTGhostsExplosives tnt = light(pos, BlockInit.TNT_STICKY);

		// three blocks above the floor, it neither falls nor drifts for its whole fuse
		tick(tnt.getFuse() - 1);

		assertEquals(pos.func_177956_o(), tnt.field_70163_u, 1.0E-6D);
		assertEquals(0.5D, tnt.field_70165_t, 1.0E-6D);
	}

	@Test
	void bouncyTNTKeepsBouncing() {
		// a closed stone room, 5 by 5 and 5 high, so it stays on a floor
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-3, TOP, -3), new BlockPos(3, TOP + 5, 3)))
			if (Math.abs(p.func_177958_n()) == 3 || Math.abs(p.func_177952_p()) == 3 || p.func_177956_o() == TOP + 5)
				place(p, Blocks.field_150348_b);
		EntityTNTGhostsExplosives tnt = light(new BlockPos(0, TOP, 0), BlockInit.TNT_BOUNCY);

		int bounces = 0;
		for (int t = 0; t < 100; t++) {
			tick(1);
			// it lands and at once heads up again
			if (tnt.field_70122_E && tnt.field_70181_x > 0.0D)
				bounces++;
		}
		assertTrue(bounces >= 3, "bounces " + bounces);
	}

	@Test
	void wingedTNTFliesOffWithoutFalling() {
		GhostsExplosivesConfig.tnt_winged.FUSE = 100;
		reloadConfig();
		EntityTNTGhostsExplosives tnt = light(new BlockPos(0, TOP + 4, 0), BlockInit.TNT_WINGED);

		// TNT that falls lies on the floor most of its fuse; this one keeps in the air
		int onGround = 0;
		double farthest = 0.0D;
		for (int t = 1; t < 100; t++) {
			tick(1);
			farthest = Math.max(farthest, Math.hypot(tnt.field_70165_t - 0.5D, tnt.field_70161_v - 0.5D));
			if (tnt.field_70122_E)
				onGround++;
		}
		assertTrue(farthest > 3.0D, "farthest " + farthest);
		assertTrue(onGround < 25, "ticks on the ground " + onGround);
	}
}
