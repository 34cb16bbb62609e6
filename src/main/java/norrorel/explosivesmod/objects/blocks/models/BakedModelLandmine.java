/*
 * Lets a landmine render as the block it is camouflaged as, by wrapping the landmine's own baked
 * model. Quad requests go through handleBlockState, which reads the copied block state stored on
 * an extended block state under BlockLandmine.BLOCK. When that state differs from the landmine's
 * default state, the model looked up for it through Minecraft.func_71410_x() replaces the wrapped
 * one. Every other query, such as textures, flags, item overrides and camera transforms, is
 * answered by the wrapped model.
 */
package norrorel.explosivesmod.objects.blocks.models;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.blocks.explosives.BlockLandmine;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.property.IExtendedBlockState;

import org.apache.commons.lang3.tuple.Pair;

public class BakedModelLandmine implements IBakedModel {
	/**
	 * Fallback model used when no camouflage applies, and the source of every answer except quads.
	 */
	private IBakedModel defaultModel;

	public BakedModelLandmine(IBakedModel defaultModel) {
		this.defaultModel = defaultModel;
	}

	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		// The same state, side and rand are passed on, so the chosen model draws from the
		// camouflage state unchanged.
		return handleBlockState(state).func_188616_a(state, side, rand);
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return defaultModel.func_177554_e();
	}

	@Override
	public boolean func_177555_b() {
		return defaultModel.func_177555_b();
	}

	@Override
	public boolean func_177556_c() {
		return defaultModel.func_177556_c();
	}

	@Override
	public boolean func_188618_c() {
		return defaultModel.func_188618_c();
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return defaultModel.func_188617_f();
	}

	@Override
	public ItemCameraTransforms func_177552_f() {
		return defaultModel.func_177552_f();
	}

	@Override
	public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
		// Only the wrapped model's matrix is kept; returning this wrapper keeps later quad
		// requests going through the camouflage lookup.
		Matrix4f matrix4f = defaultModel.handlePerspective(cameraTransformType).getRight();
		return Pair.of(this, matrix4f);
	}

	private IBakedModel handleBlockState(@Nullable IBlockState state) {
		IBakedModel model = defaultModel;
		
        IBlockState defaultBlockState = BlockInit.EXPLOSIVE_LANDMINE.func_176223_P();
        
        // A null or plain state carries no copied block, so the wrapped default model is returned.
        if (state instanceof IExtendedBlockState)
        {
            IExtendedBlockState extendedState = (IExtendedBlockState)state;
            IBlockState copiedBlockState = extendedState.getValue(BlockLandmine.BLOCK);

            // This is a reference comparison with the landmine's own default state; any other
            // copied state swaps in the model looked up for that state.
            if(copiedBlockState != defaultBlockState) {
            	model = Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178125_b(copiedBlockState);
            }
        }
       
		return model;
	}
}
