// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Sine and cosine are exact here; the game reads them from a lookup table.
	 */
	public static float func_76126_a(float value) { return (float) Math.sin(value); }
	public static float func_76134_b(float value) { return (float) Math.cos(value); }
	public static float func_76133_a(double value) { return (float) Math.sqrt(value); }
	public static int func_76128_c(double value) { return (int) Math.floor(value); }
	public static int func_76130_a(int value) { return value >= 0 ? value : -value; }
	public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
