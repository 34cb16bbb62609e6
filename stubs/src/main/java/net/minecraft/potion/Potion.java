// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<>();
	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";

	public Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
	}

	public Potion func_76390_b(String name) { this.name = name; return this; }
	public String func_76393_a() { return name; }
	public void func_76394_a(EntityLivingBase entity, int amplifier) { }
	/**
	 * Always false here, and func_76394_a above does nothing. In the game, regeneration, poison
	 * and wither return true at set intervals.
	 */
	public boolean func_76397_a(int duration, int amplifier) { return false; }

	@Override public String toString() { return "Potion{" + getRegistryName() + "}"; }
}
