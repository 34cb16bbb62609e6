/*
 * On the client, registerItemRenderer gives each item the model that
 * BlockGhostsExplosives.registerModels asks for, preInit sets up the TNT entity renderers, and a
 * static event handler swaps the landmine's baked models once models are baked.
 */
package norrorel.explosivesmod.proxy;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.EntityInit;
import norrorel.explosivesmod.objects.blocks.models.BakedModelLandmine;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client side of the proxy: item models, entity renderers and the landmine's camouflage model.
 */
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {

	@Override
	public void registerItemRenderer(Item item, int meta, String id) {
		// The model location is the item's registry name plus the variant id, so registerModels'
		// call with meta 0 and "inventory" binds the block's item to its inventory model.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
	}

	@Override
	public void preInit() {
		EntityInit.registerTNTRenders();
	}

	/**
	 * Wraps every baked model of the landmine, so a placed mine draws as its camouflage block.
	 */
	@SubscribeEvent
	public static void onModelBake(ModelBakeEvent event) {
		// Model keys carry a variant, one per block state; rebuilding a plain ResourceLocation
		// from namespace and path drops the variant, so every variant of the landmine matches its
		// registry name.
		for (ModelResourceLocation location : event.getModelRegistry().func_148742_b()) {
			if (new ResourceLocation(location.func_110624_b(), location.func_110623_a()).equals(BlockInit.EXPLOSIVE_LANDMINE.getRegistryName())) {
				IBakedModel model = event.getModelRegistry().func_82594_a(location);
				event.getModelRegistry().func_82595_a(location, new BakedModelLandmine(model));
			}
		}
	}
}
