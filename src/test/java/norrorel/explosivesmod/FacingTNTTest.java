package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.blocks.tnt.BlockFacingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLeKoopaTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityShelterTNT;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Shelter, LeKoopa and Tunneling TNT keep the facing of the player who placed them and hand it to
 * their entity when lit.
 */
class FacingTNTTest extends ModWorldTest {

	/** The player turns to the yaw and places the block from its item onto the block below pos. */
	private void placeFacing(BlockPos pos, Block block, float yaw) {
		// The facings asserted below follow the look: yaw -90 gives EAST, 0 gives SOUTH, 90 gives
		// WEST.
		player.field_70177_z = yaw;
		hold(new ItemStack(block));
		rightClick(pos.func_177977_b());
	}

	@Test
	void tunnelingTNTPlacedFacingEastBoresItsTunnelEastUpToMaxDistance() {
		GhostsExplosivesConfig.tnt_tunneling.EXPLOSION_STRENGTH = 3f;
		GhostsExplosivesConfig.tnt_tunneling.MAX_DISTANCE = 6;
		GhostsExplosivesConfig.tnt_tunneling.FUSE = 20;
		reloadConfig();
		// A stone hill on the floor, with a hole at its middle for the TNT.
		BlockPos pos = new BlockPos(0, TOP, 0);
		// The hill runs from x -8 to 16 and z -8 to 8, longer to the east, so the tunnel's end
		// lies inside it.
		for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-8, 0, -8), pos.func_177982_a(16, 2, 8)))
			place(p, Blocks.field_150348_b);
		world.func_175698_g(pos);
		placeFacing(pos, BlockInit.TNT_TUNNELING, -90F);
		assertEquals(EnumFacing.EAST, state(pos).func_177229_b(BlockFacingTNT.FACING));

		hold(new ItemStack(Items.field_151033_d));
		rightClick(pos);
		tickUntilNoPrimedTNT();

		// The initial crater reaches about 4 blocks each way; the tunnel goes on east beyond it,
		// stopping some blocks after the entity has moved MAX_DISTANCE.
		for (int x = 1; x <= 8; x++)
			assertEquals(Blocks.field_150350_a, state(pos.func_177982_a(x, 0, 0)).func_177230_c());
		// Still standing 14 blocks east, so the tunnel stops. It also stands 6 blocks west, north
		// and south, where only the initial crater reaches.
		assertEquals(Blocks.field_150348_b, state(pos.func_177982_a(14, 0, 0)).func_177230_c());
		assertEquals(Blocks.field_150348_b, state(pos.func_177982_a(-6, 0, 0)).func_177230_c());
		assertEquals(Blocks.field_150348_b, state(pos.func_177982_a(0, 0, 6)).func_177230_c());
		assertEquals(Blocks.field_150348_b, state(pos.func_177982_a(0, 0, -6)).func_177230_c());
	}

	@Test
	void shelterAndLeKoopaHandTheirFacingToTheEntityAndBuildNothingWithoutATemplate() {
		// Short fuses so both go off within a few ticks.
		GhostsExplosivesConfig.tnt_shelter.FUSE = 5;
		GhostsExplosivesConfig.tnt_lekoopa.FUSE = 5;
		reloadConfig();
		BlockPos shelter = new BlockPos(-3, TOP, 0);
		BlockPos lekoopa = new BlockPos(3, TOP, 0);
		placeFacing(shelter, BlockInit.TNT_SHELTER, 0F);
		placeFacing(lekoopa, BlockInit.TNT_LEKOOPA, 90F);

		hold(new ItemStack(Items.field_151033_d));
		rightClick(shelter);
		rightClick(lekoopa);
		// Each facing is read from the one primed entity right after lighting, before any tick.
		assertEquals(EnumFacing.SOUTH, entities(EntityShelterTNT.class).get(0).getFacing());
		assertEquals(EnumFacing.WEST, entities(EntityLeKoopaTNT.class).get(0).getFacing());
		// Afterwards the 7x7x7 cube around TOP + 3 (343 positions) must still hold only the
		// compared block, as the existing comment below explains.
		tickUntilNoPrimedTNT();

		// No "shelter" or "lekoopa" template is among the assets, so nothing is placed.
		assertEquals(7 * 7 * 7, count(Blocks.field_150350_a, new BlockPos(0, TOP + 3, 0), 3));
	}
}
