// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
	private final String modID;
	private final String configID;

	/**
	 * Both flags are dropped; Forge's event keeps them for its getters.
	 */
	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
		this.modID = modID;
		this.configID = configID;
	}

	public String getModID() { return modID; }
	public String getConfigID() { return configID; }

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
			super(modID, configID, isWorldRunning, requiresMcRestart);
		}
	}
}
