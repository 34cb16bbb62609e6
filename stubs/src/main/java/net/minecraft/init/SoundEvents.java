// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187539_bB = reg("entity.generic.explode");
	public static final SoundEvent field_187876_fn = reg("entity.slime.jump");
	public static final SoundEvent field_187904_gd = reg("entity.tnt.primed");
	public static final SoundEvent field_187754_de = reg("entity.lightning.thunder");

	private static SoundEvent reg(String name) {
		ResourceLocation rl = new ResourceLocation(name);
		SoundEvent sound = new SoundEvent(rl).setRegistryName(rl);
		SoundEvent.field_187505_a.func_177776_a(SoundEvent.field_187505_a.nextId(), rl, sound);
		return sound;
	}
}
