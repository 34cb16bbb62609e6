/*
 * Holds the identity and loader constants read by the @Mod and @SidedProxy annotations; the proxy
 * strings must be exact fully qualified class names.
 */
package norrorel.explosivesmod;

public class Reference {
	
	public static final String MODID = "ghostsexplosives";
	public static final String NAME = "Ghost's Explosives Mod";
	public static final String VERSION = "2.2.0 - MC 1.12.2";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	public static final String CLIENT_PROXY_CLASS = "norrorel.explosivesmod.proxy.ClientProxy";
    public static final String COMMON_PROXY_CLASS = "norrorel.explosivesmod.proxy.CommonProxy";
    
}
