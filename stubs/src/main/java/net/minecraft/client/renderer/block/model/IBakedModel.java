// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public interface IBakedModel {
	List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand);
	boolean func_177555_b();
	boolean func_177556_c();
	boolean func_188618_c();
	TextureAtlasSprite func_177554_e();
	ItemCameraTransforms func_177552_f();
	ItemOverrideList func_188617_f();

	/** With no transform of its own, a model is drawn as it is. */
	default Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType type) {
		Matrix4f identity = new Matrix4f();
		identity.setIdentity();
		return Pair.of(this, identity);
	}
}
