/*
 * Uses ModWorldTest's world and player to check C4. placeC4 has a given player place a charge from
 * the main hand and confirms the block landed. Each test then has the test's player use a
 * detonator and checks which charges became Blocks.field_150350_a. Settings are written into
 * GhostsExplosivesConfig.c4 and applied with reloadConfig before any charge is placed.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import host.Example;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

/**
 * C4 placed by a player and set off by that player's detonator.
 */
class C4Test extends ModWorldTest {

	/** The player places C4 on the floor at pos. */
	private void placeC4(EntityPlayer placer, BlockPos pos) {
		placer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BlockInit.EXPLOSIVE_C4));
		Example.interact(world, placer).func_187251_a(placer, world, placer.func_184586_b(EnumHand.MAIN_HAND), EnumHand.MAIN_HAND, pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertEquals(BlockInit.EXPLOSIVE_C4, state(pos).func_177230_c());
	}

	@Test
	void detonatorSetsOffThePlayersCharges() {
		// A strength of 3 must be enough to clear both each charge and the block under it, which
		// the final loop checks.
		GhostsExplosivesConfig.c4.EXPLOSION_STRENGTH = 3f;
		reloadConfig();
		BlockPos first = new BlockPos(-4, TOP, 0), second = new BlockPos(4, TOP, 0);
		placeC4(player, first);
		placeC4(player, second);
		// the first charge is saved and loaded again, as when the world is reopened
		world.func_175690_a(first, TileEntity.func_190200_a(world, world.func_175625_s(first).func_189515_b(new NBTTagCompound())));

		// The detonator is used only after the first charge has been rebuilt from its saved data,
		// so a charge's owner kept only in memory would leave the first charge standing.
		hold(new ItemStack(ItemInit.C4_DETONATOR));
		use();

		for (BlockPos pos : new BlockPos[] { first, second }) {
			assertEquals(Blocks.field_150350_a, state(pos).func_177230_c());
			assertEquals(Blocks.field_150350_a, state(pos.func_177977_b()).func_177230_c());
		}
	}

	@Test
	void detonatorLeavesOtherPlayersChargesAndThoseOutOfRange() {
		GhostsExplosivesConfig.c4.EXPLOSION_STRENGTH = 3f;
		// With MAX_DISTANCE at 6, a charge about 14 blocks from the player must be left alone.
		GhostsExplosivesConfig.c4.MAX_DISTANCE = 6;
		reloadConfig();
		player.func_70107_b(0.5D, TOP, 8.5D);
		// other stands at the same spot as the player, so only the owner tells othersNear apart
		// from near.
		EntityPlayer other = Example.newPlayer(world, "Other", 0.5D, TOP, 8.5D);
		// Measured from the player at x 0.5, z 8.5: near at (-4, 6) is about 5 blocks away, far at
		// (0, -6) about 14.5, and othersNear at (4, 6) about 4.3, inside the range but owned by
		// other.
		BlockPos near = new BlockPos(-4, TOP, 6), far = new BlockPos(0, TOP, -6), othersNear = new BlockPos(4, TOP, 6);
		placeC4(player, near);
		placeC4(player, far);
		placeC4(other, othersNear);

		hold(new ItemStack(ItemInit.C4_DETONATOR));
		use();

		assertEquals(Blocks.field_150350_a, state(near).func_177230_c());
		assertEquals(BlockInit.EXPLOSIVE_C4, state(far).func_177230_c());
		assertEquals(BlockInit.EXPLOSIVE_C4, state(othersNear).func_177230_c());
	}
}
