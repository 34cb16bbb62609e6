package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import host.Example;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * TNT that explodes as the base TNT entity does, with the strength its config gives: the scaled
 * TNT, Trolling TNT Mk2 and Mk3, and the 50/50 TNT that goes off only some of the time.
 */
class ScaledTNTTest extends ModWorldTest {
	private static final int FLOOR_RADIUS = 8;
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	/** Lights the TNT with flint and steel in a new world and returns how much of the floor it cleared. */
	private int floorCleared(Block tnt) {
		freshWorld();
		place(pos, tnt);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		tickUntilNoPrimedTNT();
		int floor = (2 * FLOOR_RADIUS + 1) * (2 * FLOOR_RADIUS + 1) * TOP;
		return floor - count(Blocks.field_150348_b, new BlockPos(0, FLOOR_RADIUS, 0), FLOOR_RADIUS);
	}

	private void freshWorld() {
		world = Example.newWorld();
		Example.stoneFloor(world, FLOOR_RADIUS);
		player = Example.newPlayer(world, "Player", 0.5D, TOP, 60.5D);
	}

	@Test
	void largerScaledTNTClearsMore() {
		// the defaults (2, 12, 32, 56) scaled down in the same order
		float[] strengths = { 1.0F, 2.0F, 4.0F, 7.0F };
		GhostsExplosivesConfig.TNT[] configs = { GhostsExplosivesConfig.tnt_x1_2, GhostsExplosivesConfig.tnt_x10, GhostsExplosivesConfig.tnt_x100, GhostsExplosivesConfig.tnt_x1000 };
		for (int i = 0; i < configs.length; i++) {
			configs[i].EXPLOSION_STRENGTH = strengths[i];
			configs[i].EXPLOSION_SMOOTHNESS = 16;
		}
		reloadConfig();

		int half = floorCleared(BlockInit.TNT_X1_2);
		int x10 = floorCleared(BlockInit.TNT_X10);
		int x100 = floorCleared(BlockInit.TNT_X100);
		int x1000 = floorCleared(BlockInit.TNT_X1000);

		assertTrue(0 < half && half < x10 && x10 < x100 && x100 < x1000, half + " < " + x10 + " < " + x100 + " < " + x1000);
	}

	/** A protection mod's handler, which keeps the block under the TNT out of every blast. */
	@SubscribeEvent
	public void protect(ExplosionEvent.Detonate event) {
		event.getAffectedBlocks().remove(pos.func_177977_b());
	}

	@Test
	void aDetonateHandlerCanKeepBlocksFromTheBlast() {
		MinecraftForge.EVENT_BUS.register(this);
		try {
			floorCleared(BlockInit.TNT_X10);
		} finally {
			MinecraftForge.EVENT_BUS.unregister(this);
		}
		assertEquals(Blocks.field_150348_b, state(pos.func_177977_b()).func_177230_c());
		assertTrue(world.func_175623_d(pos.func_177977_b().func_177974_f()));
	}

	@Test
	void trollingMk2AndMk3ExplodeWithTheirConfiguredStrengths() {
		GhostsExplosivesConfig.tnt_trolling_mk2.EXPLOSION_STRENGTH = 2.0F;
		GhostsExplosivesConfig.tnt_trolling_mk3.EXPLOSION_STRENGTH = 4.0F;
		reloadConfig();

		int mk2 = floorCleared(BlockInit.TNT_TROLLING_MK2);
		int mk3 = floorCleared(BlockInit.TNT_TROLLING_MK3);

		assertTrue(0 < mk2 && mk2 < mk3, mk2 + " < " + mk3);
	}

	@Test
	void fiftyFiftyTNTExplodesOnlySomeOfTheTime() {
		GhostsExplosivesConfig.tnt_50_50.FUSE = 20;
		reloadConfig();
		int exploded = 0, runs = 24;
		for (int i = 0; i < runs; i++)
			if (floorCleared(BlockInit.TNT_50_50) > 0)
				exploded++;
		assertTrue(exploded > 0 && exploded < runs, exploded + " of " + runs);
	}
}
