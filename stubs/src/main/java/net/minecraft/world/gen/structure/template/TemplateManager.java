// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world.gen.structure.template;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/** Looks a template up among the classpath's structure assets; null when there is none. */
public class TemplateManager {
	@Nullable
	public Template func_186237_a(@Nullable MinecraftServer server, ResourceLocation id) {
		String path = "/assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		if (TemplateManager.class.getResource(path) == null)
			return null;
		// The game reads and caches this file; the stub throws instead.
		throw new UnsupportedOperationException("The stand-in cannot read the structure file " + path);
	}
}
