// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util.registry;

import java.util.Set;

public interface IRegistry<K, V> extends Iterable<V> {
	V func_82594_a(K name);
	void func_82595_a(K key, V value);
	Set<K> func_148742_b();
}
