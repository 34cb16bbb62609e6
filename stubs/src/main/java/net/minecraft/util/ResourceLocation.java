// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = domain.toLowerCase();
		this.field_110625_b = path.toLowerCase();
	}

	public ResourceLocation(String location) {
		// A colon at the start leaves the domain empty here. The game uses minecraft in that case.
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.contains(":") ? location.substring(location.indexOf(':') + 1) : location);
	}

	public String func_110623_a() { return field_110625_b; }
	public String func_110624_b() { return field_110626_a; }

	@Override public String toString() { return field_110626_a + ":" + field_110625_b; }
	@Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
	@Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
