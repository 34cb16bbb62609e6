/*
 * Exercises ore breaking and nuclear TNT in the base class's world. Each nuclear test sets config
 * fields, posts the reload, places blocks and then acts as the player. It checks entities, effects
 * and blocks after ticking, and the base class undoes the config edits after each test.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.init.PotionInit;
import norrorel.explosivesmod.objects.entities.tnt.EntityNuclearTNT;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * The ores' drops, and the nuclear TNT's waste, radiation and chain priming.
 */
class OresAndNuclearTest extends ModWorldTest {

	@Test
	void brokenOresDropTheirItems() {
		// The arrays are parallel: ores[i] must drop drops[i].
		Block[] ores = { BlockInit.ORE_SULFUR, BlockInit.ORE_POTASSIUM, BlockInit.ORE_URANIUM };
		Item[] drops = { ItemInit.SULFUR, ItemInit.DUST_POTASSIUM_NITRATE, ItemInit.DUST_URANIUM };
		for (int i = 0; i < ores.length; i++) {
			// Each ore goes three blocks apart in the floor's top layer (TOP - 1), replacing stone
			// there.
			BlockPos pos = new BlockPos(i * 3, TOP - 1, 0);
			place(pos, ores[i]);
			assertTrue(breakBlock(pos));
			for (EntityItem item : entities(EntityItem.class)) {
				assertSame(drops[i], item.func_92059_d().func_77973_b());
				// Each checked drop is killed, and entities() skips dead entities, so the next ore
				// sees only its own drops.
				item.func_70106_y();
			}
		}
	}

	@Test
	void nuclearTNTLeavesWasteAndIrradiatesTheLivingNearby() {
		GhostsExplosivesConfig.tnt_nuclear.EXPLOSION_STRENGTH = 3.0F;
		GhostsExplosivesConfig.tnt_nuclear.EXPLOSION_SMOOTHNESS = 8;
		reloadConfig();
		BlockPos pos = new BlockPos(0, TOP, 0);
		place(pos, BlockInit.TNT_NUCLEAR);
		// Near the edge of the blast (radius 6), so the blast alone does not kill it.
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(6.0D, TOP, 0.5D);
		world.func_72838_d(zombie);
		hold(new ItemStack(ItemInit.INSTANT_FLINT_AND_STEEL));

		rightClick(pos);
		assertEquals(1, entities(EntityNuclearTNT.class).size());
		// One tick after lighting, the primed nuclear TNT must already be gone, so its effects are
		// read at once.
		tick(1);
		assertTrue(entities(EntityNuclearTNT.class).isEmpty());
		assertTrue(count(BlockInit.BLOCK_NUCLEAR_WASTE, pos, 6) > 0);
		assertTrue(zombie.func_70644_a(PotionInit.POTION_RADIATION_POISONING));
		float health = zombie.func_110143_aJ();
		assertTrue(health > 0.0F);

		// Twenty more ticks must lower health, with the mod's radiation source as the last damage
		// taken.
		tick(20);
		assertTrue(zombie.func_110143_aJ() < health);
		assertSame(GhostsExplosives.DAMAGE_SOURCE_RADIATION_POISONING, zombie.func_189748_bU());
	}

	@Test
	void nuclearTNTReachedByAnotherBlastIsPrimedWithItsConfiguredFuse() {
		GhostsExplosivesConfig.tnt_nuclear.EXPLOSIONS = true;
		GhostsExplosivesConfig.tnt_x1_2.FUSE = 20;
		reloadConfig();
		BlockPos pos = new BlockPos(0, TOP, 0);
		place(pos, BlockInit.TNT_X1_2);
		place(pos.func_177982_a(2, 0, 0), BlockInit.TNT_NUCLEAR);
		hold(new ItemStack(Items.field_151033_d));

		rightClick(pos);
		tick(20);
		assertEquals(1, entities(EntityNuclearTNT.class).size());
		// The fuse must equal FUSE exactly, read on the tick the other blast reached the nuclear
		// TNT.
		assertEquals(GhostsExplosivesConfig.tnt_nuclear.FUSE, entities(EntityNuclearTNT.class).get(0).getFuse());
	}
}
