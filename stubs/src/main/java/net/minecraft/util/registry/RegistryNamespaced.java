// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Keyed registry with numeric ids, iterated in registration order. */
public class RegistryNamespaced<K, V> implements Iterable<V> {
	protected final Map<K, V> byKey = new HashMap<>();
	protected final Map<V, K> keyOf = new IdentityHashMap<>();
	protected final Map<V, Integer> idOf = new IdentityHashMap<>();
	protected final Map<Integer, V> byId = new HashMap<>();
	protected final List<V> ordered = new ArrayList<>();

	public void func_177776_a(int id, K key, V value) {
		V old = byKey.put(key, value);
		if (old != null) {
			ordered.remove(old);
			keyOf.remove(old);
			byId.remove(idOf.remove(old));
		}
		keyOf.put(value, key);
		idOf.put(value, id);
		byId.put(id, value);
		ordered.add(value);
	}

	public V func_82594_a(K key) { return byKey.get(key); }
	public K func_177774_c(V value) { return keyOf.get(value); }
	public boolean func_148741_d(K key) { return byKey.containsKey(key); }
	public int func_148757_b(V value) { Integer id = idOf.get(value); return id == null ? -1 : id; }
	public V func_148754_a(int id) { return byId.get(id); }
	public int nextId() { int id = 0; while (byId.containsKey(id)) id++; return id; }

	/**
	 * Iterates a copy of the list in registration order, while the game's class iterates its id
	 * map directly, in id order.
	 */
	@Override public Iterator<V> iterator() { return new ArrayList<>(ordered).iterator(); }
}
