// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion func_188419_a() { return potion; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }

	/** A stronger or longer effect of the same potion replaces this one's values. */
	public boolean func_76452_a(PotionEffect other) {
		boolean changed = false;
		// Ambient and particle flags are not merged here, unlike the game.
		if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; changed = true; }
		else if (other.amplifier == amplifier && other.duration > duration) { duration = other.duration; changed = true; }
		return changed;
	}

	/** One tick: applies the effect when the potion is ready, then counts down; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}

	@Override public String toString() { return potion.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
