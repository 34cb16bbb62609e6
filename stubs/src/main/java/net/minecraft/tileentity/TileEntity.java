// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public abstract class TileEntity {
	private static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new RegistryNamespaced<>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private boolean dirty;

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
		field_190562_f.func_177776_a(field_190562_f.nextId(), new ResourceLocation(id), clazz);
	}

	@Nullable public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { return field_190562_f.func_177774_c(clazz); }

	/** Makes the tile entity saved under the compound's id, with no arguments, and reads it back in. */
	@Nullable
	public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = field_190562_f.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
		if (clazz == null)
			return null;
		// If the class cannot be made this way, this stub throws. The game logs the failure and
		// returns null, and it does the same when reading the compound fails.
		try {
			TileEntity te = clazz.getDeclaredConstructor().newInstance();
			te.func_145834_a(world);
			te.func_145839_a(compound);
			return te;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create block entity " + compound.func_74779_i("id"), e);
		}
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { this.field_145850_b = world; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { this.field_145846_f = true; }
	public void func_145829_t() { this.field_145846_f = false; }
	/**
	 * Here this only sets a flag. When a world is set, the game also marks the chunk as changed
	 * and updates nearby comparators.
	 */
	public void func_70296_d() { this.dirty = true; }
	public boolean isDirty() { return dirty; }
	public void onLoad() { }

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = func_190559_a(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	@Nullable public SPacketUpdateTileEntity func_189518_D_() { return null; }
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
}
