// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public final String field_76373_n;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_94539_a(Explosion explosion) {
		// Not flagged as explosion or difficulty-scaled here, unlike the game.
		DamageSource source = new DamageSource(explosion != null && explosion.func_94613_c() != null ? "explosion.player" : "explosion");
		source.trueSource = explosion == null ? null : explosion.func_94613_c();
		return source;
	}


	@Override public String toString() { return field_76373_n; }
}
