// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
	String getName();
	boolean isValid(V value);
	Class<V> getType();
	String valueToString(V value);
}
