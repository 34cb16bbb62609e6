// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values of the save format, kept as Java values; type ids as in the game (8 is a string, 99 any number). */
public class NBTTagCompound {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void func_74774_a(String key, byte value) { tags.put(key, value); }
	public void func_74777_a(String key, short value) { tags.put(key, value); }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public void func_74776_a(String key, float value) { tags.put(key, value); }
	/**
	 * A null string is dropped here; the game throws on it.
	 */
	public void func_74778_a(String key, String value) { if (value != null) tags.put(key, value); }
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public float func_74760_g(String key) { return number(key).floatValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { Object v = tags.get(key); return v instanceof String ? (String) v : ""; }

	public boolean func_150297_b(String key, int type) {
		int id = typeOf(tags.get(key));
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private Number number(String key) { Object v = tags.get(key); return v instanceof Number ? (Number) v : 0; }

	private static int typeOf(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Float) return 5;
		if (v instanceof String) return 8;
		return 0;
	}

	@Override public String toString() { return tags.toString(); }
}
