/*
 * Spawns a dropped stack of Items.field_151016_H next to lightning or a creeper's blast and checks
 * whether the whole stack became one ItemInit.GUNPOWDER_CHARGED stack of the same count. The items
 * helper filters the world's item entities by item. Each case ticks the ModWorldTest world just
 * long enough for the event to run.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.ItemInit;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Gunpowder charged by lightning or by a charged creeper's blast.
 */
class GunpowderTest extends ModWorldTest {

	@Test
	void lightningChargesDroppedGunpowder() {
		world.func_72838_d(new EntityItem(world, 0.5D, TOP, 0.5D, new ItemStack(Items.field_151016_H, 12)));
		world.func_72838_d(new EntityLightningBolt(world, 0.5D, TOP, 0.5D, false));
		// One tick is enough; all 12 must come out as a single charged stack, with none left
		// uncharged.
		tick(1);

		assertTrue(items(Items.field_151016_H).isEmpty());
		List<EntityItem> charged = items(ItemInit.GUNPOWDER_CHARGED);
		assertEquals(1, charged.size());
		assertEquals(12, charged.get(0).func_92059_d().func_190916_E());
	}

	@Test
	void onlyAChargedCreepersBlastChargesGunpowder() {
		creeperExplodesBesideGunpowder(false);
		assertTrue(items(ItemInit.GUNPOWDER_CHARGED).isEmpty());

		// A fresh world for the charged case, so no item left from the first blast gets counted.
		newWorld();
		creeperExplodesBesideGunpowder(true);
		assertTrue(items(Items.field_151016_H).isEmpty());
		List<EntityItem> charged = items(ItemInit.GUNPOWDER_CHARGED);
		assertEquals(1, charged.size());
		assertEquals(5, charged.get(0).func_92059_d().func_190916_E());
	}

	private void creeperExplodesBesideGunpowder(boolean charged) {
		EntityCreeper creeper = new EntityCreeper(world);
		creeper.func_70107_b(0.5D, TOP, 0.5D);
		world.func_72838_d(creeper);
		if (charged) {
			// The assertion stops the test here if the bolt did not charge the creeper, since the
			// rest would then repeat the uncharged case.
			world.func_72838_d(new EntityLightningBolt(world, 0.5D, TOP, 0.5D, false));
			tick(1);
			assertTrue(creeper.func_70830_n());
		}
		// The gunpowder is spawned only after the bolt, so the lightning cannot charge it and only
		// the blast can; it lies two blocks east of the creeper.
		world.func_72838_d(new EntityItem(world, 2.5D, TOP, 0.5D, new ItemStack(Items.field_151016_H, 5)));
		creeper.func_146079_cb();
		// The 30 ticks give the creeper time to go off before the items are inspected.
		tick(30);
		assertTrue(creeper.field_70128_L);
	}

	private List<EntityItem> items(Item item) {
		List<EntityItem> list = entities(EntityItem.class);
		// The comparison is by item identity, so only stacks holding exactly that item are kept.
		list.removeIf(e -> e.func_92059_d().func_77973_b() != item);
		return list;
	}
}
