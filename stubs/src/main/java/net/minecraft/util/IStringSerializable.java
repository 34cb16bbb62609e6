// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
