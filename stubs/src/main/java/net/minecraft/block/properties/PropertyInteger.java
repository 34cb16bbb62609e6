// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

public class PropertyInteger extends PropertyHelper<Integer> {
	private final ImmutableSet<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max) {
		super(name, Integer.class);
		// A negative min, or a max equal to min, is accepted here; the game throws for both.
		this.allowedValues = ImmutableSet.copyOf(ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers()));
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

	@Override public Collection<Integer> func_177700_c() { return allowedValues; }
	@Override public String func_177702_a(Integer value) { return value.toString(); }
}
