/*
 * Places landmines through the ModWorldTest player, then checks camouflage, triggering by players
 * or other entities, defusing and the client copy. placeMine returns pos, so a test can place a
 * mine and keep its position in one step. camouflage reads the block stored in the mine's
 * TileEntityLandmine, and zombieOn spawns a zombie standing on top of pos. Settings in
 * GhostsExplosivesConfig.landmine are applied with reloadConfig before the mine is placed.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.blocks.explosives.BlockLandmine;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.property.IExtendedBlockState;

/**
 * A landmine placed by a player, camouflaged, stepped on, defused, and synced to the client.
 */
class LandmineTest extends ModWorldTest {

	/** The player places a mine on the floor at pos. */
	private BlockPos placeMine(BlockPos pos) {
		hold(new ItemStack(BlockInit.EXPLOSIVE_LANDMINE));
		rightClick(pos.func_177977_b());
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, state(pos).func_177230_c());
		return pos;
	}

	private Block camouflage(BlockPos pos) {
		// The cast assumes pos holds a TileEntityLandmine: another tile entity makes the cast
		// fail, and with none the call fails on null.
		return ((TileEntityLandmine) world.func_175625_s(pos)).getBlock();
	}

	private EntityZombie zombieOn(BlockPos pos) {
		EntityZombie zombie = new EntityZombie(world);
		// Adding 0.5 to x and z centres the zombie on the block, and y + 1 puts its feet on top of
		// the mine.
		zombie.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
		world.func_72838_d(zombie);
		return zombie;
	}

	@Test
	void camouflagedMineGoesOffWhenAZombieStepsOnIt() {
		GhostsExplosivesConfig.landmine.EXPLOSION_STRENGTH = 2f;
		reloadConfig();
		BlockPos pos = placeMine(new BlockPos(0, TOP, 0));
		hold(new ItemStack(Blocks.field_150348_b));
		rightClick(pos);
		assertEquals(Blocks.field_150348_b, camouflage(pos));
		// The extended state must report the held block's default state under BlockLandmine.BLOCK,
		// so what is drawn matches what is stored.
		IExtendedBlockState drawn = (IExtendedBlockState) state(pos).func_177230_c().getExtendedState(state(pos), world, pos);
		assertEquals(Blocks.field_150348_b.func_176223_P(), drawn.getValue(BlockLandmine.BLOCK));

		// Five ticks with nothing on the mine show that it does not go off by itself.
		tick(5);
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, state(pos).func_177230_c());

		EntityZombie zombie = zombieOn(pos);
		tick(1);
		assertEquals(Blocks.field_150350_a, state(pos).func_177230_c());
		// The value from func_110143_aJ must fall below func_110138_aP, showing that the blast
		// reached the zombie.
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
	}

	@Test
	void configDecidesWhetherPlayersOrOtherEntitiesSetItOff() {
		GhostsExplosivesConfig.landmine.EXPLOSION_STRENGTH = 2f;
		GhostsExplosivesConfig.landmine.ACTIVATED_BY_PLAYERS = false;
		reloadConfig();
		BlockPos forEntities = placeMine(new BlockPos(-4, TOP, 0));
		// The player stands centred on the mine at x -3.5, one above TOP, and must not set it off
		// while ACTIVATED_BY_PLAYERS is off.
		player.func_70107_b(-3.5D, TOP + 1, 0.5D);
		tick(1);
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, state(forEntities).func_177230_c());
		// The player is moved well away first, so only the zombie is near the mine when it goes
		// off.
		player.func_70107_b(0.5D, TOP, 60.5D);
		zombieOn(forEntities);
		tick(1);
		assertEquals(Blocks.field_150350_a, state(forEntities).func_177230_c());

		GhostsExplosivesConfig.landmine.ACTIVATED_BY_PLAYERS = true;
		GhostsExplosivesConfig.landmine.ACTIVATED_BY_ENTITIES = false;
		reloadConfig();
		// The second mine is placed only after both flags are flipped and reloaded, and at x 4,
		// clear of the first mine's spot.
		BlockPos forPlayers = placeMine(new BlockPos(4, TOP, 0));
		zombieOn(forPlayers);
		tick(1);
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, state(forPlayers).func_177230_c());
		player.func_70107_b(4.5D, TOP + 1, 0.5D);
		tick(1);
		assertEquals(Blocks.field_150350_a, state(forPlayers).func_177230_c());
	}

	@Test
	void defusedMineDoesNotGoOff() {
		BlockPos pos = placeMine(new BlockPos(0, TOP, 0));
		hold(new ItemStack(ItemInit.DEFUSER));
		rightClick(pos);
		// Defusing costs the defuser one use.
		assertEquals(1, held().func_77952_i());

		zombieOn(pos);
		tick(1);
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, state(pos).func_177230_c());
	}

	@Test
	void onlyBlocksTheConfigAllowsCamouflageTheMineAndAnEmptyHandTakesItOff() {
		BlockPos pos = placeMine(new BlockPos(0, TOP, 0));
		hold(new ItemStack(Blocks.field_150344_f));
		rightClick(pos);
		// A block the config does not allow is refused, and getBlock keeps returning
		// EXPLOSIVE_LANDMINE, the uncamouflaged value.
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, camouflage(pos));

		hold(new ItemStack(Blocks.field_150348_b));
		rightClick(pos);
		assertEquals(Blocks.field_150348_b, camouflage(pos));
		// The held stack of 1 stays at 1, so camouflaging takes no block from it.
		assertEquals(1, held().func_190916_E());
		hold(ItemStack.field_190927_a);
		// An empty hand resets the stored block to EXPLOSIVE_LANDMINE.
		rightClick(pos);
		assertEquals(BlockInit.EXPLOSIVE_LANDMINE, camouflage(pos));
	}

	@Test
	void clientCopyLearnsTheCamouflageFromTheServer() {
		BlockPos pos = placeMine(new BlockPos(0, TOP, 0));
		hold(new ItemStack(Blocks.field_150348_b));
		rightClick(pos);

		WorldClient client = Minecraft.func_71410_x().field_71441_e;
		// Setting the state in the client world gives the client its own tile entity; no tick runs
		// before the check, so it must hold the server's camouflage as soon as the block is set.
		client.func_175656_a(pos, BlockInit.EXPLOSIVE_LANDMINE.func_176223_P());
		assertEquals(Blocks.field_150348_b, ((TileEntityLandmine) client.func_175625_s(pos)).getBlock());
	}
}
