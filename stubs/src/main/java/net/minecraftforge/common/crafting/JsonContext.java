// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.crafting;

public class JsonContext {
	private final String modId;

	public JsonContext(String modId) {
		this.modId = modId;
	}

	public String getModId() { return modId; }
}
