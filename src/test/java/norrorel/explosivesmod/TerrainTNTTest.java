/*
 * Tests each TNT by placing it at a fixed spot, lighting it with flint and steel through the
 * inherited hold and rightClick, and ticking until no primed TNT is left, then checks the blocks
 * around it. light hands back the primed entity, so the drilling test can read where that entity
 * ended, and explode runs the whole sequence. Tests that depend on blast size write the config
 * fields and call reloadConfig first. A test that needs a second run starts it with newWorld, so
 * blocks from the first run do not carry over.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCarpet;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityBed;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * TNT that changes the land in its own way: flaming TNT sets fire, drilling TNT bores down,
 * mining TNT spares ores, ocean TNT floods, and painting TNT recolours.
 */
class TerrainTNTTest extends ModWorldTest {
	private final BlockPos pos = new BlockPos(0, TOP, 0);

	/** Lights the TNT at pos with flint and steel and returns its primed entity. */
	private Entity light(Block tnt) {
		place(pos, tnt);
		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		// Takes the first primed TNT of the mod. If lighting failed, the list is empty and get
		// throws.
		return entities(EntityTNTGhostsExplosives.class).get(0);
	}

	/** Lights the TNT at pos and ticks until it is gone. */
	private void explode(Block tnt) {
		light(tnt);
		// Requires a positive result from tickUntilNoPrimedTNT, so a TNT that did not stay primed
		// fails here.
		assertTrue(tickUntilNoPrimedTNT() > 0);
	}

	@Test
	void flamingTNTLeavesFire() {
		explode(BlockInit.TNT_FLAMING);
		assertTrue(count(Blocks.field_150480_ab, pos, 6) > 0);
	}

	@Test
	void drillingTNTBoresDownUntilBedrockOrLowY() {
		Entity drill = light(BlockInit.TNT_DRILLING);
		tickUntilNoPrimedTNT();
		// it blasts its way down each tick, and is gone once it is at y 5 or lower
		assertTrue(drill.field_70163_u > 4.0D && drill.field_70163_u <= 5.0D, "ended at " + drill);
		for (int y = 5; y < TOP; y++)
			assertTrue(world.func_175623_d(new BlockPos(0, y, 0)));

		// In the second run, a layer of bedrock at y 7, with x and z each from -3 to 3, is 7 × 7 =
		// 49 blocks. The drill must stop above it with y in [8, 9) and clear y 8. It must also
		// leave all 49 bedrock blocks and the stone at y 6 beneath them untouched.
		newWorld();
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-3, 7, -3), new BlockPos(3, 7, 3)))
			place(p, Blocks.field_150357_h);
		drill = light(BlockInit.TNT_DRILLING);
		tickUntilNoPrimedTNT();
		assertTrue(drill.field_70163_u >= 8.0D && drill.field_70163_u < 9.0D, "ended at " + drill);
		assertTrue(world.func_175623_d(new BlockPos(0, 8, 0)));
		assertEquals(49, count(Blocks.field_150357_h, new BlockPos(0, 7, 0), 3));
		assertEquals(Blocks.field_150348_b, state(new BlockPos(0, 6, 0)).func_177230_c());
	}

	@Test
	void miningTNTLeavesOresStanding() {
		// These values fix the blast size for this test, and they take effect only once
		// reloadConfig runs.
		GhostsExplosivesConfig.tnt_mining.EXPLOSION_STRENGTH = 5.0F;
		GhostsExplosivesConfig.tnt_mining.EXPLOSION_SMOOTHNESS = 16;
		reloadConfig();
		BlockPos below = pos.func_177977_b();
		// Four ores are placed around the block under the TNT: east, west, south and north-east.
		// The block below and its north neighbour are not replaced, and both must come out cleared
		// by the same blast that leaves the ores standing.
		place(below.func_177974_f(), Blocks.field_150366_p);
		place(below.func_177976_e(), BlockInit.ORE_SULFUR);
		place(below.func_177968_d(), BlockInit.ORE_URANIUM);
		place(below.func_177978_c().func_177974_f(), Blocks.field_150450_ax);

		explode(BlockInit.TNT_MINING);

		assertTrue(world.func_175623_d(below));
		assertTrue(world.func_175623_d(below.func_177978_c()));
		assertEquals(Blocks.field_150366_p, state(below.func_177974_f()).func_177230_c());
		assertEquals(BlockInit.ORE_SULFUR, state(below.func_177976_e()).func_177230_c());
		assertEquals(BlockInit.ORE_URANIUM, state(below.func_177968_d()).func_177230_c());
		assertEquals(Blocks.field_150450_ax, state(below.func_177978_c().func_177974_f()).func_177230_c());
	}

	@Test
	void oceanTNTFillsBelowItsCentreWithWaterAndLavaOceanWithLava() {
		GhostsExplosivesConfig.tnt_ocean.EXPLOSION_STRENGTH = 4.0F;
		GhostsExplosivesConfig.tnt_ocean.EXPLOSION_SMOOTHNESS = 16;
		GhostsExplosivesConfig.tnt_lava_ocean.EXPLOSION_STRENGTH = 4.0F;
		GhostsExplosivesConfig.tnt_lava_ocean.EXPLOSION_SMOOTHNESS = 16;
		reloadConfig();
		// Each row pairs a TNT block with the liquid it must leave. newWorld at the start of each
		// run keeps the first run's liquid out of the second.
		for (Object[] run : new Object[][] { { BlockInit.TNT_OCEAN, Blocks.field_150355_j }, { BlockInit.TNT_LAVA_OCEAN, Blocks.field_150353_l } }) {
			newWorld();
			explode((Block) run[0]);
			Block liquid = (Block) run[1];
			assertEquals(liquid, state(pos.func_177977_b()).func_177230_c());
			// The liquid must fill the block right under the TNT and more than 10 blocks within 3
			// of the point 4 below, while none may lie within 4 of the point 4 above.
			assertTrue(count(liquid, pos.func_177979_c(4), 3) > 10);
			assertEquals(0, count(liquid, pos.func_177981_b(4), 4));
		}
	}

	@Test
	void paintingTNTRecoloursWithoutBreaking() {
		// four of each, so that they do not all keep their colour by chance
		for (int x = -2; x < 2; x++) {
			place(new BlockPos(x, TOP, 2), Blocks.field_150325_L);
			place(new BlockPos(x, TOP + 1, 2), Blocks.field_150399_cn);
			place(new BlockPos(x, TOP, -2), Blocks.field_150404_cg);
			place(new BlockPos(x, TOP, 4), Blocks.field_190977_dl);
			((TileEntityShulkerBox) world.func_175625_s(new BlockPos(x, TOP, 4))).func_70299_a(3, new ItemStack(Items.field_151016_H, 7));
			// Each bed is two states facing north, with the foot at z -4 and the head one block
			// further north at z -5.
			IBlockState bed = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH);
			world.func_175656_a(new BlockPos(x, TOP, -4), bed.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT));
			world.func_175656_a(new BlockPos(x, TOP, -5), bed.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD));
		}
		Map<BlockPos, Block> before = new HashMap<>();
		world.getSetBlocks().forEach((p, s) -> before.put(p, s.func_177230_c()));
		// The TNT's own block is left out, since it is gone after the blast.
		before.remove(pos);

		explode(BlockInit.TNT_PAINTING);

		Map<BlockPos, Block> after = new HashMap<>();
		// Every shulker box is mapped to the box type that was placed, so a box that changed
		// colour still compares equal. Wool, glass, carpet and beds keep their block type when
		// recoloured, so they need no such mapping.
		world.getSetBlocks().forEach((p, s) -> after.put(p, s.func_177230_c() instanceof BlockShulkerBox ? Blocks.field_190977_dl : s.func_177230_c()));
		// Equal maps mean no position gained, lost or changed its block type, so the blast broke
		// nothing.
		assertEquals(before, after);
		Set<Object> wool = new HashSet<>(), glass = new HashSet<>(), carpet = new HashSet<>(), boxes = new HashSet<>(), beds = new HashSet<>();
		for (int x = -2; x < 2; x++) {
			wool.add(state(new BlockPos(x, TOP, 2)).func_177229_b(BlockColored.field_176581_a));
			glass.add(state(new BlockPos(x, TOP + 1, 2)).func_177229_b(BlockStainedGlass.field_176547_a));
			carpet.add(state(new BlockPos(x, TOP, -2)).func_177229_b(BlockCarpet.field_176330_a));
			boxes.add(state(new BlockPos(x, TOP, 4)).func_177230_c());
			ItemStack kept = ((TileEntityShulkerBox) world.func_175625_s(new BlockPos(x, TOP, 4))).func_70301_a(3);
			assertEquals(Items.field_151016_H, kept.func_77973_b());
			assertEquals(7, kept.func_190916_E());
			// A bed's colour is read from the tile entity of each half, and the two halves must
			// agree.
			EnumDyeColor foot = ((TileEntityBed) world.func_175625_s(new BlockPos(x, TOP, -4))).func_193048_a();
			assertEquals(foot, ((TileEntityBed) world.func_175625_s(new BlockPos(x, TOP, -5))).func_193048_a());
			beds.add(foot);
		}
		// Each set gathers the four results, and it equals the single starting value only if all
		// four kept it, so at least one of the four must have changed.
		assertNotEquals(Collections.singleton(EnumDyeColor.WHITE), wool);
		assertNotEquals(Collections.singleton(EnumDyeColor.WHITE), glass);
		assertNotEquals(Collections.singleton(EnumDyeColor.WHITE), carpet);
		assertNotEquals(Collections.singleton(Blocks.field_190977_dl), boxes);
		assertNotEquals(Collections.singleton(EnumDyeColor.RED), beds);
	}
}
