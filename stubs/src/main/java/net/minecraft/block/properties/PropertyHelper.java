// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.properties;

/** Two properties with the same name, value class and values are the same property, as in the game. */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override public String func_177701_a() { return name; }
	@Override public Class<T> func_177699_b() { return valueClass; }

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PropertyHelper)) return false;
		PropertyHelper<?> p = (PropertyHelper<?>) o;
		return valueClass.equals(p.valueClass) && name.equals(p.name) && func_177700_c().equals(p.func_177700_c());
	}

	@Override public int hashCode() { return 31 * valueClass.hashCode() + name.hashCode(); }
	@Override public String toString() { return name + func_177700_c(); }
}
