// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Holds every state of a block, one object per combination of property values. */
public class BlockStateContainer {
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
	private final List<IBlockState> validStates = new ArrayList<>();

	/**
	 * Takes the properties in the order given and checks nothing, whereas the game sorts them by
	 * name and rejects invalid names or properties with one or no values.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = ImmutableList.copyOf(properties);
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		for (Map<IProperty<?>, Comparable<?>> combo : combos) {
			StateImplementation state = createState(block, ImmutableMap.copyOf(combo));
			states.put(combo, state);
			validStates.add(state);
		}
	}

	protected StateImplementation createState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		return new StateImplementation(block, values);
	}

	public IBlockState func_177621_b() { return validStates.get(0); }
	public ImmutableList<IBlockState> func_177619_a() { return ImmutableList.copyOf(validStates); }

	StateImplementation lookup(Map<IProperty<?>, Comparable<?>> values) { return states.get(values); }

	public class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		@Override public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> value = values.get(property);
			if (value == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			return property.func_177699_b().cast(value);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			if (!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>();
			for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet())
				m.put(e.getKey(), e.getKey().equals(property) ? value : e.getValue());
			return lookup(m);
		}

		@Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }
		@Override public Block func_177230_c() { return block; }
		/**
		 * Prints the raw map, so each property shows as its name plus allowed values, whereas the
		 * game prints name[key=value,...] using property and value names.
		 */
		@Override public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
	}

	@Override public String toString() { return "BlockStateContainer{block=" + block.getRegistryName() + ", properties=" + properties + "}"; }
}
