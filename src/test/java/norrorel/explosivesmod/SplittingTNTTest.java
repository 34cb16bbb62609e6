/*
 * Checks the staged TNT blocks by lighting one with flint and steel, running its fuse, and then
 * inspecting the primed staged TNT entities left in the world. Each test first writes the config
 * fields it depends on and then calls reloadConfig, because those values are reached through
 * static fields that any test can change. Explosions are never observed directly. They are counted
 * from the sounds the world has recorded, so a TNT that splits instead of exploding adds nothing
 * to the count.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosivesStaged;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * TNT that splits into next-stage TNT when its fuse runs out: compact, spiral and multiplying
 * TNT throw out their configured number, and homing TNT sends one at each living target.
 */
class SplittingTNTTest extends ModWorldTest {
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	/** Lights the TNT with flint and steel and ticks through its fuse; returns the TNT then present. */
	private List<EntityTNTGhostsExplosivesStaged> lightAndSplit(Block tnt, int fuse) {
		place(pos, tnt);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		// Ticking exactly the configured fuse leaves the parent just split, so the tests see the
		// children before any of them has exploded.
		tick(fuse);
		return entities(EntityTNTGhostsExplosivesStaged.class);
	}

	private long explosions() {
		// An entry counts only when its text starts with the sound event's string form followed by
		// a space, so the entry must name that sound as its first word.
		return world.playedSounds.stream().filter(s -> s.startsWith(SoundEvents.field_187539_bB + " ")).count();
	}

	@Test
	void compactTNTSplitsIntoItsDuplicationAmountWhichExplode() {
		GhostsExplosivesConfig.tnt_compact.DUPLICATION_AMOUNT = 5;
		GhostsExplosivesConfig.tnt_compact.FUSE = 20;
		reloadConfig();

		List<EntityTNTGhostsExplosivesStaged> children = lightAndSplit(BlockInit.TNT_COMPACT, 20);
		assertEquals(5, children.size());
		// Compact children keep the whole configured fuse of 20, while the spiral and multiplying
		// children below are expected at 10 from the same setting.
		assertTrue(children.stream().allMatch(c -> c.getStage() == 1 && c.getFuse() == 20));
		assertEquals(0, explosions());

		tickUntilNoPrimedTNT();
		assertEquals(5, explosions());
	}

	@Test
	void spiralTNTSplitsIntoItsDuplicationAmountWhichExplode() {
		GhostsExplosivesConfig.tnt_spiral.DUPLICATION_AMOUNT = 6;
		GhostsExplosivesConfig.tnt_spiral.FUSE = 20;
		reloadConfig();

		List<EntityTNTGhostsExplosivesStaged> children = lightAndSplit(BlockInit.TNT_SPIRAL, 20);
		assertEquals(6, children.size());
		assertTrue(children.stream().allMatch(c -> c.getStage() == 1 && c.getFuse() == 10));
		assertEquals(0, explosions());

		tickUntilNoPrimedTNT();
		assertEquals(6, explosions());
	}

	@Test
	void multiplyingTNTSplitsForEachStageAndTheLastStageExplodes() {
		GhostsExplosivesConfig.tnt_multiplying.DUPLICATION_AMOUNT = 3;
		GhostsExplosivesConfig.tnt_multiplying.STAGES_AMOUNT = 2;
		GhostsExplosivesConfig.tnt_multiplying.FUSE = 20;
		reloadConfig();

		List<EntityTNTGhostsExplosivesStaged> children = lightAndSplit(BlockInit.TNT_MULTIPLYING, 20);
		assertEquals(3, children.size());
		assertTrue(children.stream().allMatch(c -> c.getStage() == 1 && c.getFuse() == 10));

		tickUntilNoPrimedTNT();
		// With two stages of three, the three first-stage children each split into three more,
		// giving 3 × 3 = 9 last-stage TNT, and only those add explosion sounds.
		assertEquals(9, explosions());
	}

	@Test
	void homingTNTSendsOneChildAtEachLivingTargetInRange() {
		GhostsExplosivesConfig.tnt_homing.FUSE = 40;
		GhostsExplosivesConfig.tnt_homing.MAX_DISTANCE = 100;
		reloadConfig();
		// The two targets sit on opposite sides of the TNT, 6.5 and -5.5 blocks out along x, both
		// within MAX_DISTANCE 100, so the children aimed at them can be told apart by sign alone.
		EntityZombie east = zombie(6.5D), west = zombie(-5.5D);
		// out of range, as is the player who lit it (AT_PLAYER is off)
		zombie(150.5D);

		// first it rises as one TNT, then splits at the targets in range
		List<EntityTNTGhostsExplosivesStaged> rising = lightAndSplit(BlockInit.TNT_HOMING, 40);
		assertEquals(1, rising.size());
		EntityTNTGhostsExplosivesStaged splitter = rising.get(0);
		// Ten more ticks let the single rising TNT split, after which two stage-2 children are
		// expected in its place.
		tick(10);
		List<EntityTNTGhostsExplosivesStaged> children = entities(EntityTNTGhostsExplosivesStaged.class);
		assertEquals(2, children.size());
		// Each target needs its own child: the sign of the child's field_70159_w must match the
		// sign of the target's offset from the splitter, and its field_70181_x must be below zero.
		// One child cannot satisfy both targets, because their offsets differ in sign.
		for (EntityZombie target : new EntityZombie[] { east, west })
			assertTrue(children.stream().anyMatch(c -> c.getStage() == 2
					&& Math.signum(c.field_70159_w) == Math.signum(target.field_70165_t - splitter.field_70165_t)
					&& c.field_70181_x < 0.0D), "a child heads at " + target);

		tickUntilNoPrimedTNT();
		// Only the two children explode, and the splitter, which split rather than exploded, adds
		// no sound.
		assertEquals(2, explosions());
	}

	private EntityZombie zombie(double x) {
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(x, TOP, 0.5D);
		world.func_72838_d(zombie);
		return zombie;
	}
}
