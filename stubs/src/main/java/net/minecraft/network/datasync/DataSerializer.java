// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
	DataParameter<T> func_187161_a(int id);
}
