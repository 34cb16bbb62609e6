// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }
	public BlockPos(Entity entity) { this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }
	public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

	public BlockPos func_177982_a(int x, int y, int z) { return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
	public BlockPos func_177977_b() { return func_177979_c(1); }
	public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
	public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }
	public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }
	public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }
	public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }
	public BlockPos func_177972_a(EnumFacing facing) { return func_177967_a(facing, 1); }
	public BlockPos func_177967_a(EnumFacing facing, int n) { return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n); }

	public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
		java.util.List<BlockPos> all = new java.util.ArrayList<>();
		// Builds the whole list at once, with z changing fastest, then y, then x. The game yields
		// the positions lazily, with x fastest, then y, then z.
		for (int x = Math.min(from.func_177958_n(), to.func_177958_n()); x <= Math.max(from.func_177958_n(), to.func_177958_n()); x++)
			for (int y = Math.min(from.func_177956_o(), to.func_177956_o()); y <= Math.max(from.func_177956_o(), to.func_177956_o()); y++)
				for (int z = Math.min(from.func_177952_p(), to.func_177952_p()); z <= Math.max(from.func_177952_p(), to.func_177952_p()); z++)
					all.add(new BlockPos(x, y, z));
		return all;
	}

	/** Packs x and z into 26 bits each and y into 12, as the game's saves do. */
	public long func_177986_g() {
		return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | ((long) func_177952_p() & 0x3FFFFFFL);
	}

	public static BlockPos func_177969_a(long packed) {
		int x = (int) (packed << 0 >> 38);
		int y = (int) (packed << 26 >> 52);
		int z = (int) (packed << 38 >> 38);
		return new BlockPos(x, y, z);
	}
}
