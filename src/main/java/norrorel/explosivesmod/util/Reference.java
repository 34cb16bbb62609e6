/*
 * Constant strings shared by the mod; MODID prefixes resource locations, as in SoundEventBase, and
 * the two proxy fields hold fully qualified class names.
 */
package norrorel.explosivesmod.util;

public class Reference {
	public static final String MODID = "ghostsexplosives";
	public static final String NAME = "Ghost's Explosives Mod";
	public static final String VERSION = "1.1.0 - MC 1.12.2";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	public static final String CLIENT_PROXY_CLASS = "norrorel.explosivesmod.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "norrorel.explosivesmod.proxy.CommonProxy";
	
}
