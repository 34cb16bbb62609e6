// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client;


import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.EntityRenderer;

/** The client of single player. It draws nothing; scheduled tasks run at once, as on the client thread. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public WorldClient field_71441_e;
	public final EntityRenderer field_71460_t = new EntityRenderer();
	private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();

	public static Minecraft func_71410_x() { return INSTANCE; }
	public BlockRendererDispatcher func_175602_ab() { return blockRenderDispatcher; }

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs at once even off the client thread; the game queues such calls for its next tick.
		task.run();
		return Futures.immediateFuture(null);
	}

}
