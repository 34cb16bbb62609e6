// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity. The stand-in draws nothing. */
public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	@Nullable
	protected abstract ResourceLocation func_110775_a(T entity);

	/** The game draws the entity's name tag here; the stand-in draws nothing. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) { }

	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null)
			return false;
		field_76990_c.boundTexture = texture;
		return true;
	}

}
