// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

import java.util.Iterator;
import java.util.Arrays;

import com.google.common.base.Predicate;

import net.minecraft.util.math.MathHelper;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, "down", 0, -1, 0),
	UP(1, 0, -1, "up", 0, 1, 0),
	NORTH(2, 3, 2, "north", 0, 0, -1),
	SOUTH(3, 2, 0, "south", 0, 0, 1),
	WEST(4, 5, 1, "west", -1, 0, 0),
	EAST(5, 4, 3, "east", 1, 0, 0);

	public static final EnumFacing[] field_82609_l = new EnumFacing[] { DOWN, UP, NORTH, SOUTH, WEST, EAST };
	public static final EnumFacing[] field_176754_o = new EnumFacing[] { SOUTH, WEST, NORTH, EAST };

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final int x, y, z;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_176745_a() { return index; }
	public int func_176736_b() { return horizontalIndex; }
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }
	public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

	/** Turns clockwise around the Y axis, seen from above. */

	/** Turns counter-clockwise around the Y axis, seen from above. */
	public EnumFacing func_176735_f() {
		switch (this) {
		case NORTH: return WEST;
		case WEST: return SOUTH;
		case SOUTH: return EAST;
		case EAST: return NORTH;
		default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	public static EnumFacing func_82600_a(int index) { return field_82609_l[MathHelper.func_76130_a(index % field_82609_l.length)]; }
	public static EnumFacing func_176731_b(int horizontalIndex) { return field_176754_o[MathHelper.func_76130_a(horizontalIndex % field_176754_o.length)]; }
	/** Yaw in degrees, 0 looking south. */
	public static EnumFacing func_176733_a(double yaw) { return func_176731_b(MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3); }

	@Override public String func_176610_l() { return name; }
	@Override public String toString() { return name; }

	public enum Axis { X, Y, Z }

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;

		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[] { NORTH, EAST, SOUTH, WEST } : new EnumFacing[] { UP, DOWN };
		}

		@Override public boolean apply(EnumFacing facing) { return facing != null && (facing.func_176740_k() == Axis.Y) == (this == VERTICAL); }
		@Override public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
	}
}
