/*
 * Checks each way a placed TNT_X10 is primed and that the per-trigger switches in
 * GhostsExplosivesConfig.tnt_x10 turn each way off. Every test works on the block at pos. isLit
 * counts it as lit once that spot is Blocks.field_150350_a and exactly one EntityTNTx10 exists;
 * primed lists those entities for the fuse and placer checks. shootArrowAtBlock drops an arrow
 * from above and ticks five times before the caller looks.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx10;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * The ways a TNT x10 block is lit (flint and steel, a fire charge, a redstone block, another
 * explosion, a burning arrow) and the config switches that turn each of them off.
 */
class IgnitionTest extends ModWorldTest {
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	private List<EntityTNTx10> primed() {
		return entities(EntityTNTx10.class);
	}

	private boolean isLit() {
		// Requiring exactly one entity also catches a trigger that clears the block but spawns no
		// entity, or spawns two.
		return state(pos).func_177230_c() == Blocks.field_150350_a && primed().size() == 1;
	}

	/** A burning (or not) arrow falls onto the block from above. */
	private void shootArrowAtBlock(boolean burning) {
		EntityArrow arrow = new EntityArrow(world, player);
		// The arrow starts 3 blocks above the block's centre and moves down 1 per tick, so it
		// reaches the block within the 5 ticks below.
		arrow.func_70107_b(0.5D, TOP + 3, 0.5D);
		arrow.field_70181_x = -1.0D;
		if (burning)
			arrow.func_70015_d(5);
		world.func_72838_d(arrow);
		tick(5);
	}

	@Test
	void flintAndSteelPrimesWithTheConfiguredFuseAndWearsOnce() {
		// FUSE is set and reloaded before the block is placed, which lets the primed entity report
		// 33.
		GhostsExplosivesConfig.tnt_x10.FUSE = 33;
		reloadConfig();
		place(pos, BlockInit.TNT_X10);
		hold(new ItemStack(Items.field_151033_d));

		rightClick(pos);

		assertTrue(isLit());
		assertEquals(33, primed().get(0).getFuse());
		assertSame(player, primed().get(0).getTntPlacedBy());
		// Damage 1 means one lighting wore the flint and steel exactly once.
		assertEquals(1, held().func_77952_i());
	}

	@Test
	void fireChargePrimesAndIsUsedUpUnlessCreative() {
		place(pos, BlockInit.TNT_X10);
		hold(new ItemStack(Items.field_151059_bz, 2));
		rightClick(pos);
		assertTrue(isLit());
		// Two charges went in and survival use leaves 1; the creative lighting below primes a
		// second entity, yet the count stays at 1.
		assertEquals(1, held().func_190916_E());

		player.field_71075_bZ.field_75098_d = true;
		place(pos, BlockInit.TNT_X10);
		rightClick(pos);
		assertEquals(2, primed().size());
		assertEquals(1, held().func_190916_E());
	}

	@Test
	void redstoneBlockBesideItPrimesIt() {
		place(pos, BlockInit.TNT_X10);
		// The redstone block goes down after the TNT here; the second case below places the TNT
		// after the redstone block, a separate path that must also prime.
		place(pos.func_177974_f(), Blocks.field_150451_bX);
		assertTrue(isLit());

		// and the other way round: TNT set down beside a redstone block
		BlockPos other = pos.func_177982_a(0, 0, 4);
		// other lies 4 blocks along z, so the first redstone block is not beside it and only this
		// one can light it.
		place(other.func_177976_e(), Blocks.field_150451_bX);
		place(other, BlockInit.TNT_X10);
		assertEquals(Blocks.field_150350_a, state(other).func_177230_c());
		// 2, because the first primed entity is still present.
		assertEquals(2, primed().size());
	}

	@Test
	void anotherExplosionPrimesItWithAShortRandomFuse() {
		int fuse = GhostsExplosivesConfig.tnt_x10.FUSE;
		place(pos, BlockInit.TNT_X10);

		// An explosion of strength 3 centred two blocks east of the block's centre.
		world.func_72876_a(null, 2.5D, TOP + 0.5D, 0.5D, 3.0F, true);

		assertTrue(isLit());
		int shortFuse = primed().get(0).getFuse();
		// The fuse must fall in [fuse/8, fuse/8 + fuse/4); for example a FUSE of 80 allows 10 up
		// to 29.
		assertTrue(shortFuse >= fuse / 8 && shortFuse < fuse / 8 + fuse / 4, "fuse " + shortFuse);
	}

	@Test
	void burningArrowPrimesItButAPlainOneDoesNot() {
		place(pos, BlockInit.TNT_X10);
		shootArrowAtBlock(false);
		assertEquals(BlockInit.TNT_X10, state(pos).func_177230_c());

		shootArrowAtBlock(true);
		assertTrue(isLit());
		// The arrow was built with player as its shooter, and that shooter must become the placer.
		assertSame(player, primed().get(0).getTntPlacedBy());
	}

	@Test
	void switchedOffTriggersLeaveItStanding() {
		GhostsExplosivesConfig.tnt_x10.FLINT_AND_STEEL = false;
		GhostsExplosivesConfig.tnt_x10.REDSTONE = false;
		GhostsExplosivesConfig.tnt_x10.EXPLOSIONS = false;
		GhostsExplosivesConfig.tnt_x10.ARROWS = false;
		// With all four switches off, flint and steel, the redstone block and the burning arrow
		// must each leave the block standing.
		reloadConfig();
		place(pos, BlockInit.TNT_X10);

		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		place(pos.func_177974_f(), Blocks.field_150451_bX);
		shootArrowAtBlock(true);
		assertEquals(BlockInit.TNT_X10, state(pos).func_177230_c());
		// Damage 0: a refused lighting does not wear the flint and steel.
		assertEquals(0, held().func_77952_i());

		// With EXPLOSIONS off a blast destroys the block instead of priming it, so the spot is
		// emptied but no entity appears.
		world.func_72876_a(null, 0.5D, TOP + 0.5D, 2.5D, 3.0F, true);
		assertEquals(Blocks.field_150350_a, state(pos).func_177230_c());
		assertTrue(primed().isEmpty());
	}
}
