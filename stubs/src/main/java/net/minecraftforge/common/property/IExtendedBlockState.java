// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {
	<V> V getValue(IUnlistedProperty<V> property);
	<V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
	IBlockState getClean();
}
