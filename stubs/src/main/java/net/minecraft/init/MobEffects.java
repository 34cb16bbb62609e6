// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects {
	/**
	 * Carries no speed modifier, unlike the game's slowness.
	 */
	public static final Potion field_76421_d = reg("slowness", new Potion(true, 5926017).func_76390_b("effect.moveSlowdown"));

	private static Potion reg(String name, Potion potion) {
		potion.setRegistryName(new ResourceLocation("minecraft", name));
		Potion.field_188414_b.func_177776_a(Potion.field_188414_b.nextId(), potion.getRegistryName(), potion);
		return potion;
	}
}
