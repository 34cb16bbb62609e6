package norrorel.explosivesmod.objects.entities.render;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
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
	public void func_76986_a(EntityTNTGhostsExplosives entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Paired with the pop below, so the move stays local to this draw.
		GlStateManager.func_179094_E();
		// The block is drawn from its corner, so it is moved back half a block to sit centred on the entity.
		GlStateManager.func_179109_b((float) x - 0.5F, (float) y, (float) z - 0.5F);
		this.func_180548_c(entity);
		// Always the block's default state, so a facing of the lit block is not shown.
		Minecraft.func_71410_x().func_175602_ab().func_175016_a(this.block.func_176223_P(), entity.func_70013_c());
		// Popped before super, so super draws without the half-block move.
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityTNTGhostsExplosives entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
