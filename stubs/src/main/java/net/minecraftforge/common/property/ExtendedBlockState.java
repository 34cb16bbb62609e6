// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.property;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/** A state container whose states also carry unlisted values, which are not part of the saved state. */
public class ExtendedBlockState extends BlockStateContainer {
	/**
	 * Unlisted properties are not recorded, so any one can be set and an unset one reads as null;
	 * Forge keeps them and throws for a property the container did not declare.
	 */
	public ExtendedBlockState(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlistedProperties) {
		super(block, properties);
	}

	@Override
	protected StateImplementation createState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		return new ExtendedStateImplementation(block, values, null, new HashMap<>());
	}

	public class ExtendedStateImplementation extends StateImplementation implements IExtendedBlockState {
		private final IBlockState clean;
		private final Map<IUnlistedProperty<?>, Object> unlisted;

		protected ExtendedStateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, IBlockState clean, Map<IUnlistedProperty<?>, Object> unlisted) {
			super(block, values);
			this.clean = clean == null ? this : clean;
			this.unlisted = unlisted;
		}

		@SuppressWarnings("unchecked")
		@Override public <V> V getValue(IUnlistedProperty<V> property) { return (V) unlisted.get(property); }

		@Override
		public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value) {
			if (!property.isValid(value))
				throw new IllegalArgumentException("Cannot set unlisted property " + property.getName() + " to " + value);
			Map<IUnlistedProperty<?>, Object> m = new HashMap<>(unlisted);
			m.put(property, value);
			return new ExtendedStateImplementation(func_177230_c(), func_177228_b(), clean, m);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			IBlockState listed = ((ExtendedStateImplementation) clean).superWith(property, value);
			return unlisted.isEmpty() ? listed : new ExtendedStateImplementation(func_177230_c(), listed.func_177228_b(), listed, unlisted);
		}

		private <T extends Comparable<T>, V extends T> IBlockState superWith(IProperty<T> property, V value) { return super.func_177226_a(property, value); }

		@Override public IBlockState getClean() { return clean; }
	}
}
