// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** A registry by name, written through to the game's own numbered registry. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final RegistryNamespaced<ResourceLocation, V> backing;

	public ForgeRegistry(RegistryNamespaced<ResourceLocation, V> backing) {
		this.backing = backing;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		V old = backing.func_82594_a(name);
		if (old != null && backing.func_177774_c(old) != null && backing.func_177774_c(old).equals(name) && old != value)
			throw new IllegalArgumentException("The name " + name + " has been registered twice, for " + old + " and " + value);
		// Entries are accepted at any time here; Forge's registry refuses new ones once it is
		// locked after the registration phase.
		backing.func_177776_a(backing.nextId(), name, value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override public boolean containsKey(ResourceLocation key) { return backing.func_148741_d(key); }
	@Override public V getValue(ResourceLocation key) { return backing.func_148741_d(key) ? backing.func_82594_a(key) : null; }
	@Override public ResourceLocation getKey(V value) { return backing.func_177774_c(value); }

	@Override
	public Collection<V> getValuesCollection() {
		Collection<V> values = new ArrayList<>();
		for (V v : backing)
			values.add(v);
		return values;
	}

	@Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}
