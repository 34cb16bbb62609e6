/*
 * Checks what the loaded mod leaves in the ModWorldTest environment: registry contents, tile
 * entity names and the landmine request channel, a config change reaching a lit TNT, ore
 * generation in a stone chunk, creative tab icons, client renderers and models, and the JEI
 * plugin's categories and recipes. The client instance, the recording JEI, the set-block map and
 * the packet counter come from the host classes. Several checks therefore read what those record,
 * such as draw calls, the bound texture and packets sent. Each test reads shared static
 * registries, so an earlier registration error shows up in several tests at once.
 */
package norrorel.explosivesmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.init.PotionInit;
import norrorel.explosivesmod.init.RecipeInit;
import norrorel.explosivesmod.init.SoundInit;
import norrorel.explosivesmod.network.PacketRequestUpdateLandmine;
import norrorel.explosivesmod.objects.blocks.BlockOreGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.models.BakedModelLandmine;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityC4;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.render.RenderTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx10;
import norrorel.explosivesmod.util.compat.jei.RecipeCategories;
import norrorel.explosivesmod.util.compat.jei.categories.RecipeCategoryExplosion;
import norrorel.explosivesmod.util.config.ConfigBlockOre;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.ModLoader;
import host.RecordingJei;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod as the example loads it: what it registers, a config change, ore generation, the
 * creative tabs, the client side and the JEI plugin.
 */
class LoadingTest extends ModWorldTest {

	@Test
	void loadingRegistersEverything() {
		// 39 is the exact size of BlockInit.BLOCKS, so adding or removing a block means changing
		// this number.
		assertEquals(39, BlockInit.BLOCKS.size());
		for (Block block : BlockInit.BLOCKS) {
			// Each block's registry namespace must be the mod id.
			assertEquals(Reference.MODID, block.getRegistryName().func_110624_b());
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
			// The item for the block must be the same object the item registry holds under the
			// block's own name; the message names the block when none is found.
			assertSame(Item.func_150898_a(block), ForgeRegistries.ITEMS.getValue(block.getRegistryName()), block + " has no item");
			if (block instanceof BlockTNTGhostsExplosives) {
				// For each TNT block, the entity it would prime (with a null placer) must be
				// registered under the block's own name and owned by GhostsExplosives.instance.
				Entity tnt = ((BlockTNTGhostsExplosives) block).getTNTEntity(world, 0.5D, TOP, 0.5D, null, (BlockTNTGhostsExplosives) block);
				EntityRegistry.EntityRegistration entity = EntityRegistry.instance().lookupModSpawn(tnt.getClass(), false);
				assertEquals(block.getRegistryName(), entity.getRegistryName());
				assertSame(GhostsExplosives.instance, entity.getContainer());
			}
		}
		for (Item item : ItemInit.ITEMS)
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
		// This name is in camel case, unlike the others, and the lookup needs that exact string.
		assertSame(PotionInit.POTION_RADIATION_POISONING, ForgeRegistries.POTIONS.getValue(new ResourceLocation(Reference.MODID, "radiationPoisoning")));
		assertSame(SoundInit.NUCLEAR_ALERT, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(Reference.MODID, "nuclear_alert")));
		assertSame(SoundInit.FART, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(Reference.MODID, "fart")));
		assertSame(RecipeInit.TNT_X1_2, ForgeRegistries.RECIPES.getValue(new ResourceLocation(Reference.MODID, "tnt_x1_2")));
		assertSame(RecipeInit.TNT_TROLLING_MK1, ForgeRegistries.RECIPES.getValue(new ResourceLocation(Reference.MODID, "tnt_trolling_mk1")));
		assertEquals(new ResourceLocation(Reference.MODID, "explosive_c4"), TileEntity.func_190559_a(TileEntityC4.class));
		assertEquals(new ResourceLocation(Reference.MODID, "explosive_landmine"), TileEntity.func_190559_a(TileEntityLandmine.class));

		// The request packet reaches its server handler, which finds no landmine and sends no reply.
		int sent = GhostsExplosives.network.packetsSent;
		GhostsExplosives.network.sendToServer(new PacketRequestUpdateLandmine(new BlockPos(0, TOP, 0), 0));
		assertEquals(sent + 1, GhostsExplosives.network.packetsSent);
	}

	@Test
	void configChangeReachesANewlyLitTNT() {
		GhostsExplosivesConfig.tnt_x10.FUSE = 20;
		GhostsExplosivesConfig.tnt_x10.EXPLOSION_STRENGTH = 1.0F;
		// FUSE 20 and strength 1 are reloaded before the block is placed, so the new entity must
		// pick them up.
		reloadConfig();
		BlockPos pos = new BlockPos(0, TOP, 0);
		place(pos, BlockInit.TNT_X10);
		hold(new ItemStack(Items.field_151033_d));

		rightClick(pos);
		EntityTNTx10 tnt = entities(EntityTNTx10.class).get(0);
		assertEquals(20, tnt.getFuse());
		assertEquals(1.0F, tnt.getConfig().EXPLOSION_STRENGTH);
		// tickUntilNoPrimedTNT returns the number of ticks it ran, which must equal the fuse of
		// 20.
		assertEquals(20, tickUntilNoPrimedTNT());
		// Strength 1 barely scratches the floor, where the default 12 leaves a deep crater.
		assertEquals(Blocks.field_150348_b, state(pos.func_177979_c(2)).func_177230_c());
	}

	@Test
	void generatingAChunkOfStoneYieldsTheOres() {
		// Fills chunk 0,0 from y 0 to 70, 16 by 71 by 16 blocks, so the veins have stone to
		// replace.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(0, 0, 0), new BlockPos(15, 70, 15)))
			world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 2);

		// WorldGenOres, registered in RegistryHandler.initRegistry, ignores the null chunk
		// generator and chunk provider passed here.
		GameRegistry.generateWorld(0, 0, world, null, null);

		for (BlockOreGhostsExplosives ore : new BlockOreGhostsExplosives[] { BlockInit.ORE_SULFUR, BlockInit.ORE_POTASSIUM, BlockInit.ORE_URANIUM }) {
			ConfigBlockOre config = ore.getConfig();
			int found = 0;
			// Only blocks the test world records as set are scanned, not every position in the
			// chunk.
			for (Map.Entry<BlockPos, ?> e : world.getSetBlocks().entrySet())
				if (world.func_180495_p(e.getKey()).func_177230_c() == ore) {
					found++;
					// A vein starts within the range and wanders at most VEIN_SIZE - 1 blocks from there.
					int y = e.getKey().func_177956_o();
					// For example, MIN_HEIGHT 10, MAX_HEIGHT 40 and VEIN_SIZE 8 accept y from 3 to
					// 47.
					assertTrue(y >= config.MIN_HEIGHT - config.VEIN_SIZE + 1 && y <= config.MAX_HEIGHT + config.VEIN_SIZE - 1, ore + " at y=" + y);
				}
			// found counts ore blocks, not veins; each of the three ores must appear at least
			// once.
			assertTrue(found > 0, "no " + ore);
		}
	}

	@Test
	void creativeTabsShowTheirIcons() {
		// Each tab's icon stack must hold the expected item: the instant flint and steel,
		// TNT_X10's item and BLOCK_URANIUM's item.
		assertSame(ItemInit.INSTANT_FLINT_AND_STEEL, GhostsExplosives.explosivesModTab_Items.func_151244_d().func_77973_b());
		assertSame(Item.func_150898_a(BlockInit.TNT_X10), GhostsExplosives.explosivesModTab_TNT.func_151244_d().func_77973_b());
		assertSame(Item.func_150898_a(BlockInit.BLOCK_URANIUM), GhostsExplosives.explosivesModTab_Blocks.func_151244_d().func_77973_b());
	}

	@Test
	void clientHasARendererForEveryTNTAndAModelForEveryItem() {
		Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<>();
		// Fills the map with one renderer per entity class registered through RenderingRegistry.
		RenderingRegistry.loadEntityRenderers(new RenderManager(), renderers);
		for (Block block : BlockInit.BLOCKS)
			if (block instanceof BlockTNTGhostsExplosives) {
				// The entity class of each TNT block is found by building one, and it must map to
				// a RenderTNT.
				EntityTNTGhostsExplosives tnt = ((BlockTNTGhostsExplosives) block).getTNTEntity(world, 0.5D, TOP, 0.5D, null, (BlockTNTGhostsExplosives) block);
				assertInstanceOf(RenderTNT.class, renderers.get(tnt.getClass()), block + " has no renderer");
			}
		for (Item item : ItemInit.ITEMS)
			assertEquals(new ModelResourceLocation(item.getRegistryName(), "inventory"), ModelLoader.getCustomModelResourceLocation(item, 0));
		assertInstanceOf(BakedModelLandmine.class, Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178125_b(BlockInit.EXPLOSIVE_LANDMINE.func_176223_P()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void primedTNTIsDrawnAsItsBlockCentredOnTheEntity() {
		Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<>();
		RenderManager manager = new RenderManager();
		RenderingRegistry.loadEntityRenderers(manager, renderers);
		EntityTNTx10 tnt = new EntityTNTx10(world, 0.5D, TOP, 0.5D, null, BlockInit.TNT_X10);
		List<String> drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
		// Cleared first, so only this render call's output is compared.
		drawn.clear();

		((Render<EntityTNTx10>) renderers.get(EntityTNTx10.class)).func_76986_a(tnt, 2.0D, 1.0D, -3.0D, 0.0F, 0.0F);
		// The entity offset (2.0, 1.0, -3.0), moved by -0.5 in x and z, gives (1.5, 1.0, -3.5):
		// the block's corner is shifted half a block so the block is centred on the entity.
		assertEquals(Arrays.asList(BlockInit.TNT_X10.func_176223_P() + " at (1.5, 1.0, -3.5) brightness 1.0"), drawn);
		assertEquals(new ResourceLocation("textures/atlas/blocks.png"), manager.boundTexture);
		// All-zero translation means every translation applied while rendering was undone.
		assertArrayEquals(new float[3], GlStateManager.translation());
	}

	@Test
	void jeiShowsTheRecipesAndTheExplosionCategory() {
		RecordingJei jei = ModLoader.jei;
		// The plugin must add exactly one category, the explosion one.
		assertEquals(1, jei.categories.size());
		assertInstanceOf(RecipeCategoryExplosion.class, jei.categories.get(0));
		assertEquals(RecipeCategories.EXPLOSION, jei.categories.get(0).getUid());

		// Each crafting wrapper shows what its registered recipe makes.
		List<Object> crafting = jei.recipes.get(VanillaRecipeCategoryUid.CRAFTING);
		// Two crafting wrappers, TNT_X1_2 first and TNT_TROLLING_MK1 second, because the loop
		// below compares by index.
		assertEquals(2, crafting.size());
		IRecipe[] made = { RecipeInit.TNT_X1_2, RecipeInit.TNT_TROLLING_MK1 };
		for (int i = 0; i < made.length; i++) {
			ItemStack output = output((IRecipeWrapper) crafting.get(i));
			assertSame(made[i].func_77571_b().func_77973_b(), output.func_77973_b());
			assertEquals(made[i].func_77571_b().func_190916_E(), output.func_190916_E());
		}

		List<Object> explosion = jei.recipes.get(RecipeCategories.EXPLOSION);
		// The single explosion recipe must take Items.field_151016_H in and give
		// ItemInit.GUNPOWDER_CHARGED, the same pair GunpowderTest charges by a blast.
		assertEquals(1, explosion.size());
		RecordingJei.Ingredients ingredients = new RecordingJei.Ingredients();
		((IRecipeWrapper) explosion.get(0)).getIngredients(ingredients);
		assertSame(Items.field_151016_H, ingredients.<ItemStack>getInputs(ItemStack.class).get(0).get(0).func_77973_b());
		assertSame(ItemInit.GUNPOWDER_CHARGED, ingredients.<ItemStack>getOutputs(ItemStack.class).get(0).get(0).func_77973_b());
	}

	private static ItemStack output(IRecipeWrapper wrapper) {
		RecordingJei.Ingredients ingredients = new RecordingJei.Ingredients();
		wrapper.getIngredients(ingredients);
		// This takes the first stack of the first output slot; an empty list throws before
		// assertNotNull, which catches only a null entry.
		ItemStack output = ingredients.<ItemStack>getOutputs(ItemStack.class).get(0).get(0);
		assertNotNull(output);
		return output;
	}
}
