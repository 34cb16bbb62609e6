package norrorel.explosivesmod.objects.entities.render;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of a primed TNT entity, drawn as the block it was lit from with the block texture
 * atlas.
 */
public class RenderTNT extends Render<EntityTNTGhostsExplosives> {
	private final BlockTNTGhostsExplosives block;

	public RenderTNT(RenderManager renderManager, BlockTNTGhostsExplosives block) {
		super(renderManager);
		this.block = block;
	}

	@Override
	protected ResourceLocation func_110775_a(EntityTNTGhostsExplosives entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
