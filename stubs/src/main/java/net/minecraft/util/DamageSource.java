// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_94539_a(Explosion explosion) {
		DamageSource source = new DamageSource(explosion != null && explosion.func_94613_c() != null ? "explosion.player" : "explosion");
		source.trueSource = explosion == null ? null : explosion.func_94613_c();
		return source;
	}

	public String func_76355_l() { return field_76373_n; }
	public Entity func_76346_g() { return trueSource; }
	public boolean func_94541_c() { return field_76373_n.startsWith("explosion"); }

	@Override public String toString() { return field_76373_n; }
}
