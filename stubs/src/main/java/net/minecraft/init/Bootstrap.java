// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.init;

/** Loads the vanilla registries before any mod runs. */
public class Bootstrap {
	private static boolean done;

	public static void func_151354_b() {
		if (done)
			return;
		done = true;
		Blocks.field_150350_a.func_176223_P();
		Items.field_151033_d.func_77612_l();
		SoundEvents.field_187539_bB.func_187503_a();
		MobEffects.field_76421_d.func_76393_a();
	}
}
