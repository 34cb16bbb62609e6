// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package host;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

/** The model the host bakes for every block and item: it has no quads, since nothing is drawn. */
public class StandInModel implements IBakedModel {
	@Override public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) { return Collections.emptyList(); }
	@Override public boolean func_177555_b() { return true; }
	@Override public boolean func_177556_c() { return true; }
	@Override public boolean func_188618_c() { return false; }
	@Override public TextureAtlasSprite func_177554_e() { return null; }
	@Override public ItemCameraTransforms func_177552_f() { return ItemCameraTransforms.field_178357_a; }
	@Override public ItemOverrideList func_188617_f() { return ItemOverrideList.field_188022_a; }
}
