// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.registry;

/** A registry that answers a default value for unknown keys and ids. */
public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {
	private final K defaultKey;

	public RegistryNamespacedDefaultedByKey(K defaultKey) {
		this.defaultKey = defaultKey;
	}

	/**
	 * The name of an unknown value stays null here; the game answers the default key.
	 */
	@Override public V func_82594_a(K key) { V v = super.func_82594_a(key); return v == null ? super.func_82594_a(defaultKey) : v; }
	@Override public V func_148754_a(int id) { V v = super.func_148754_a(id); return v == null ? super.func_82594_a(defaultKey) : v; }
}
