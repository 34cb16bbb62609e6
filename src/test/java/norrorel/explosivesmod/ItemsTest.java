/*
 * Uses the ModWorldTest player to fire the bazooka with TNT kept in inventory slot 5, to match a 3
 * by 3 crafting grid against the game's recipes, and to light TNT_X10 with the instant flint and
 * steel. assertFlying compares a launched entity's motion with the player's look vector.
 * assertResult checks a crafted stack's item and count.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.init.RecipeInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx10;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * The bazooka, the crafting recipes and the instant flint and steel.
 */
class ItemsTest extends ModWorldTest {

	@Test
	void bazookaFiresCarriedTNTAlongTheLook() {
		hold(new ItemStack(ItemInit.BAZOOKA));
		// The TNT sits in slot 5, not in the held slot, so the bazooka has to find it in the
		// inventory; one of the 3 is used per survival shot.
		player.field_71071_by.func_70299_a(5, new ItemStack(Blocks.field_150335_W, 3));

		assertEquals(EnumActionResult.SUCCESS, use());
		assertEquals(2, player.field_71071_by.func_70301_a(5).func_190916_E());
		assertFlying(entities(EntityTNTPrimed.class).get(0));

		// In creative mode the mod's TNT is fired and none is used.
		player.field_71075_bZ.field_75098_d = true;
		// In creative the mod's TNT is fired as an EntityTNTx10, not the game's entity, and the
		// stack of 1 stays at 1.
		player.field_71071_by.func_70299_a(5, new ItemStack(BlockInit.TNT_X10, 1));
		assertEquals(EnumActionResult.SUCCESS, use());
		assertEquals(1, player.field_71071_by.func_70301_a(5).func_190916_E());
		assertFlying(entities(EntityTNTx10.class).get(0));

		// another mod's TNT, built on the game's, is fired as the game's TNT
		player.field_71071_by.func_70299_a(5, new ItemStack(new ItemBlock(new BlockTNT() { })));
		assertEquals(EnumActionResult.SUCCESS, use());
		assertFlying(entities(EntityTNTPrimed.class).get(1));
	}

	private void assertFlying(Entity tnt) {
		Vec3d look = player.func_70040_Z();
		// The speed is the length of the motion vector.
		double speed = Math.sqrt(tnt.field_70159_w * tnt.field_70159_w + tnt.field_70181_x * tnt.field_70181_x + tnt.field_70179_y * tnt.field_70179_y);
		assertEquals(3.3D, speed, 0.1D);
		// With a look vector of length 1, the dot product over speed is the cosine of the angle
		// between flight and look; above 0.99 allows about 8 degrees.
		assertTrue((tnt.field_70159_w * look.field_72450_a + tnt.field_70181_x * look.field_72448_b + tnt.field_70179_y * look.field_72449_c) / speed > 0.99D);
	}

	@Test
	void bazookaWithoutTNTFiresNothing() {
		hold(new ItemStack(ItemInit.BAZOOKA));
		// Without TNT, survival gets FAIL and creative gets PASS, and neither spawns a game or mod
		// TNT entity.
		assertEquals(EnumActionResult.FAIL, use());
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(EnumActionResult.PASS, use());
		assertTrue(entities(EntityTNTPrimed.class).isEmpty());
		assertTrue(entities(EntityTNTGhostsExplosives.class).isEmpty());
	}

	@Test
	void craftingSplitsTNTWithShearsAndMakesTrollingTNTWithADefuser() {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// The shears start at damage 5 in slot 0, and the TNT block goes in slot 4, the grid's
		// centre.
		grid.func_70299_a(0, new ItemStack(Items.field_151097_aZ, 1, 5));
		grid.func_70299_a(4, new ItemStack(Blocks.field_150335_W));
		IRecipe recipe = CraftingManager.func_192413_b(grid, world);
		assertSame(RecipeInit.TNT_X1_2, recipe);
		assertResult(recipe.func_77572_b(grid), BlockInit.TNT_X1_2, 2);
		// Index 0 of the remaining items is the shears' slot; damage 6 means one split costs one
		// use.
		ItemStack shears = recipe.func_179532_b(grid).get(0);
		assertSame(Items.field_151097_aZ, shears.func_77973_b());
		assertEquals(6, shears.func_77952_i());

		// Only slot 0 changes and the centre block stays, so the same grid must now match the
		// trolling recipe and give 1.
		grid.func_70299_a(0, new ItemStack(ItemInit.DEFUSER));
		recipe = CraftingManager.func_192413_b(grid, world);
		assertSame(RecipeInit.TNT_TROLLING_MK1, recipe);
		assertResult(recipe.func_77572_b(grid), BlockInit.TNT_TROLLING_MK1, 1);
	}

	private static void assertResult(ItemStack stack, Block block, int count) {
		assertSame(Item.func_150898_a(block), stack.func_77973_b());
		assertEquals(count, stack.func_190916_E());
	}

	@Test
	void instantFlintAndSteelSetsOffTNTOnTheNextTick() {
		BlockPos pos = new BlockPos(0, TOP, 0);
		place(pos, BlockInit.TNT_X10);
		hold(new ItemStack(ItemInit.INSTANT_FLINT_AND_STEEL));

		rightClick(pos);
		// After one use: damage 1, and the entity exists right after the click.
		assertEquals(1, held().func_77952_i());
		assertEquals(1, entities(EntityTNTx10.class).size());
		tick(1);
		// One tick later the entity is gone, having gone off, and the spot two below is cleared.
		assertTrue(entities(EntityTNTx10.class).isEmpty());
		assertEquals(Blocks.field_150350_a, state(pos.func_177979_c(2)).func_177230_c());
	}
}
