// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

/** Blast protection lessens knockback by its level; the stand-in's entities wear no enchanted armour. */
public class EnchantmentProtection {
	public static double func_92092_a(EntityLivingBase entity, double damage) {
		return damage;
	}
}
