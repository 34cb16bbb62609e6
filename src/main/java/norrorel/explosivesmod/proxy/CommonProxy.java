package norrorel.explosivesmod.proxy;

import net.minecraft.item.Item;

/**
 * Server side of the proxy; the client parts start in ClientProxy.
 */
public class CommonProxy {

	/**
	 * Empty on the server, which has no models to register.
	 */
	public void registerItemRenderer(Item item, int meta, String id) {
	}

	/**
	 * Nothing to set up on the server side.
	 */
	public void preInit() {
	}
}
