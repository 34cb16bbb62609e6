// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int func_176765_a() { return ordinal(); }
	public static EnumDyeColor func_176764_b(int meta) { return values()[meta < 0 || meta >= 16 ? 0 : meta]; }
	@Override public String func_176610_l() { return name().toLowerCase(); }
}
