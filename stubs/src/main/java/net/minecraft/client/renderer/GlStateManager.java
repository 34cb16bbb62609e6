// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the translation that what is drawn next is moved by, and a stack of saved ones. Nothing is drawn. */
public class GlStateManager {
	private static final Deque<float[]> saved = new ArrayDeque<>();
	private static float[] translation = new float[3];

	public static void func_179094_E() { saved.push(translation.clone()); }
	public static void func_179121_F() { translation = saved.pop(); }

	public static void func_179109_b(float x, float y, float z) {
		translation[0] += x;
		translation[1] += y;
		translation[2] += z;
	}

	public static float[] translation() { return translation.clone(); }
}
