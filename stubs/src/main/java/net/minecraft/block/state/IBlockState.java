// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
	Collection<IProperty<?>> func_177227_a();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
	Block func_177230_c();

	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
	default boolean func_185913_b() { return func_177230_c().func_149730_j(this); }
	default boolean func_185917_h() { return func_177230_c().func_149686_d(this); }
}
