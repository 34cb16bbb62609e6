/*
 * Hands the contents of the static lists in BlockInit, ItemInit, PotionInit, SoundInit and
 * RecipeInit to Forge's registries through static @SubscribeEvent handlers, which
 * @Mod.EventBusSubscriber puts on the event bus. Items and blocks that implement IHasModel
 * register their own models when the model event fires. Three phase methods cover the rest of
 * setup: preInitRegistry opens the network channel and registers the two landmine packets before
 * calling the proxy, and initRegistry registers the two tile entities and the ore generator. Each
 * handler reads its list at event time, so anything not yet in a list when Forge fires the event
 * is never registered.
 */
package norrorel.explosivesmod.util.handlers;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.Reference;
import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.init.PotionInit;
import norrorel.explosivesmod.init.RecipeInit;
import norrorel.explosivesmod.init.SoundInit;
import norrorel.explosivesmod.network.PacketRequestUpdateLandmine;
import norrorel.explosivesmod.network.PacketUpdateLandmine;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityC4;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;
import norrorel.explosivesmod.util.interfaces.IHasModel;
import norrorel.explosivesmod.world.gen.WorldGenOres;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registers everything the init classes hold when Forge asks for it, and does the rest of the
 * setup in the load phase it belongs to.
 */
@Mod.EventBusSubscriber
public class RegistryHandler {

	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event) {
		// registerAll takes an array, so the list is copied into one; blocks go to the registry in
		// list order, and an empty list registers nothing.
		event.getRegistry().registerAll(BlockInit.BLOCKS.toArray(new Block[0]));
	}

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		// This handler gives block items no separate registration, so an item form of a block
		// reaches the item registry only if it is in ItemInit.ITEMS.
		event.getRegistry().registerAll(ItemInit.ITEMS.toArray(new Item[0]));
	}

	@SubscribeEvent
	public static void onPotionRegister(RegistryEvent.Register<Potion> event) {
		event.getRegistry().registerAll(PotionInit.POTIONS.toArray(new Potion[0]));
	}

	@SubscribeEvent
	public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().registerAll(SoundInit.SOUNDS.toArray(new SoundEvent[0]));
	}

	@SubscribeEvent
	public static void onRecipeRegister(RegistryEvent.Register<IRecipe> event) {
		event.getRegistry().registerAll(RecipeInit.RECIPES.toArray(new IRecipe[0]));
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event) {
		// Items and blocks that do not implement IHasModel are skipped silently and get no model
		// from these loops.
		for (Item item : ItemInit.ITEMS) {
			if (item instanceof IHasModel)
				((IHasModel) item).registerModels();
		}
		for (Block block : BlockInit.BLOCKS) {
			if (block instanceof IHasModel)
				((IHasModel) block).registerModels();
		}
	}

	/**
	 * The network channel and its packets, then the client-only parts through the proxy.
	 */
	public static void preInitRegistry() {
		// The channel must exist before the registerMessage calls below and before anything sends
		// on GhostsExplosives.network.
		GhostsExplosives.network = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MODID);
		// Each message on one channel needs its own discriminator: 0 is the landmine request,
		// handled on the server side.
		GhostsExplosives.network.registerMessage(PacketRequestUpdateLandmine.Handler.class, PacketRequestUpdateLandmine.class, 0, Side.SERVER);
		// Discriminator 1 is the update, handled on the client side.
		GhostsExplosives.network.registerMessage(PacketUpdateLandmine.Handler.class, PacketUpdateLandmine.class, 1, Side.CLIENT);
		GhostsExplosives.proxy.preInit();
	}

	/**
	 * Tile entities and ore generation, once every block is registered.
	 */
	public static void initRegistry() {
		// These names identify each tile entity class in saved block data; LoadingTest expects
		// exactly explosive_c4 and explosive_landmine, and renaming them would leave the tile
		// entities in existing saves unmatched.
		GameRegistry.registerTileEntity(TileEntityC4.class, new ResourceLocation(Reference.MODID, "explosive_c4"));
		GameRegistry.registerTileEntity(TileEntityLandmine.class, new ResourceLocation(Reference.MODID, "explosive_landmine"));
		// The second argument is the weight Forge sorts world generators by.
		GameRegistry.registerWorldGenerator(new WorldGenOres(), 0);
	}

	/**
	 * Nothing waits for the other mods to finish loading.
	 */
	public static void postInitRegistry() {
	}
}
