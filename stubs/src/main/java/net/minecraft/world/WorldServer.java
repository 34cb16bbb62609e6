// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();

	public WorldServer(MinecraftServer server, int dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override public MinecraftServer func_73046_m() { return server; }
	public TemplateManager func_184163_y() { return templateManager; }
}
