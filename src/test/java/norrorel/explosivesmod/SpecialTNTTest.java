package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.tnt.EntityLightningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk1;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Arrow, arrow spiral, lightning and trolling TNT.
 */
class SpecialTNTTest extends ModWorldTest {
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	@Test
	void arrowAndArrowSpiralTNTReleaseTheirConfiguredArrows() {
		GhostsExplosivesConfig.tnt_arrow.FUSE = 20;
		GhostsExplosivesConfig.tnt_arrow.ARROW_AMOUNT = 7;
		GhostsExplosivesConfig.tnt_arrow_spiral.FUSE = 20;
		GhostsExplosivesConfig.tnt_arrow_spiral.ARROW_AMOUNT = 5;
		reloadConfig();

		assertEquals(7, arrowsReleasedBy(BlockInit.TNT_ARROW, player));
		newWorld();
		assertEquals(5, arrowsReleasedBy(BlockInit.TNT_ARROW_SPIRAL, player));

		// lit by a redstone block, they have no one to credit the arrows to
		newWorld();
		assertEquals(7, arrowsReleasedBy(BlockInit.TNT_ARROW, null));
		newWorld();
		assertEquals(5, arrowsReleasedBy(BlockInit.TNT_ARROW_SPIRAL, null));
	}

	/** Lights the TNT with flint and steel, or with a redstone block when there is no igniter. */
	private int arrowsReleasedBy(Block tnt, EntityPlayer igniter) {
		place(pos, tnt);
		if (igniter == null)
			place(pos.func_177974_f(), Blocks.field_150451_bX);
		else {
			hold(new ItemStack(Items.field_151033_d));
			rightClick(pos);
		}
		assertEquals(20, tickUntilNoPrimedTNT());
		for (EntityArrow arrow : entities(EntityArrow.class))
			assertEquals(igniter, arrow.field_70250_c);
		return entities(EntityArrow.class).size();
	}

	@Test
	void lightningTNTCallsItsBoltsThenExplodes() {
		GhostsExplosivesConfig.tnt_lightning.FUSE = 20;
		GhostsExplosivesConfig.tnt_lightning.LIGHTNING_AMOUNT = 3;
		reloadConfig();
		place(pos, BlockInit.TNT_LIGHTNING);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);

		// A bolt strikes on the tick after it is called, and is then gone. The server calls it as
		// weather, which the game sends to every client.
		int boltsBefore = 0, boltsAfter = 0;
		boolean exploded = false;
		while (!entities(EntityLightningTNT.class).isEmpty() || !world.field_73007_j.isEmpty()) {
			tick(1);
			assertTrue(entities(EntityLightningBolt.class).isEmpty());
			int bolts = world.field_73007_j.size();
			if (exploded)
				boltsAfter += bolts;
			else
				boltsBefore += bolts;
			exploded |= world.func_175623_d(pos.func_177977_b());
		}
		// Stages at fuse 15, 9 and 4 call 1, 2 and 4 bolts; the blast at fuse 0, then LIGHTNING_AMOUNT more at -5.
		assertTrue(exploded);
		assertEquals(7, boltsBefore);
		assertEquals(3, boltsAfter);

		// the client's copy of the TNT calls no bolts of its own
		WorldClient client = Minecraft.func_71410_x().field_71441_e;
		client.func_72838_d(new EntityLightningTNT(client, 0.5D, TOP, 0.5D, null, BlockInit.TNT_LIGHTNING));
		for (int i = 0; i < 30; i++) {
			client.func_72939_s();
			assertTrue(client.field_73007_j.isEmpty() && client.field_72996_f.stream().noneMatch(e -> e instanceof EntityLightningBolt));
		}
	}

	@Test
	void lightningTNTKeepsItsOwnFuseLengthWhenAnotherTNTIsLit() {
		GhostsExplosivesConfig.tnt_lightning.FUSE = 40;
		GhostsExplosivesConfig.tnt_lightning.LIGHTNING_AMOUNT = 1;
		GhostsExplosivesConfig.tnt_x1_2.FUSE = 100;
		reloadConfig();
		BlockPos other = pos.func_177982_a(4, 0, 0);
		place(pos, BlockInit.TNT_LIGHTNING);
		place(other, BlockInit.TNT_X1_2);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		// the first strike comes at fuse 30
		tick(11);
		assertEquals(1, entities(EntityLightningTNT.class).get(0).getStage());

		rightClick(other);
		tick(40);
		assertTrue(entities(EntityLightningTNT.class).isEmpty());
		assertTrue(world.func_175623_d(pos.func_177977_b()));
	}

	@Test
	void trollingMk1BrokenByAPlayerOnlyFakesAnExplosion() {
		GhostsExplosivesConfig.tnt_trolling_mk1.FUSE = 20;
		reloadConfig();
		place(pos, BlockInit.TNT_TROLLING_MK1);

		breakBlock(pos);
		assertEquals(1, entities(EntityTrollingTNTMk1.class).size());
		Map<BlockPos, IBlockState> before = new HashMap<>(world.getSetBlocks());
		assertEquals(20, tickUntilNoPrimedTNT());

		assertEquals(before, world.getSetBlocks());
		assertTrue(world.playedSounds.stream().anyMatch(s -> s.startsWith("minecraft:entity.generic.explode")));
	}

	@Test
	void breakingTrollingMk3SpreadsMoreMk3() {
		place(pos, BlockInit.TNT_TROLLING_MK3);

		breakBlock(pos);
		// Every neighbour that is not a full block, here all but the stone below, gets Mk3; nothing is lit.
		assertEquals(5, count(BlockInit.TNT_TROLLING_MK3, pos, 1));
		assertEquals(Blocks.field_150350_a, state(pos).func_177230_c());
		assertEquals(Blocks.field_150348_b, state(pos.func_177977_b()).func_177230_c());
		assertTrue(entities(EntityTNTGhostsExplosives.class).isEmpty());
	}
}
