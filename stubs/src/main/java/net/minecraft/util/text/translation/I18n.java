// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.text.translation;

/** Translations come from language files, and the stand-in has none: every key translates to itself. */
public class I18n {
	public static String func_74838_a(String key) { return key; }
	public static String func_150826_b(String key) { return key; }
	public static boolean func_94522_b(String key) { return false; }
}
