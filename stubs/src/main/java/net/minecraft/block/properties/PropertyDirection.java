// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.Lists;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		super(name, EnumFacing.class, values);
	}

	public static PropertyDirection func_177712_a(String name, com.google.common.base.Predicate<EnumFacing> filter) {
		Collection<EnumFacing> values = Lists.newArrayList();
		for (EnumFacing facing : EnumFacing.field_82609_l)
			if (filter.apply(facing))
				values.add(facing);
		return new PropertyDirection(name, values);
	}
}
