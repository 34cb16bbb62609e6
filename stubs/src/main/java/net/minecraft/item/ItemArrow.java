// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * The stack is ignored here; the game makes a tipped arrow carrying its potion.
 */
public class ItemArrow extends Item {
	public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
		return new EntityArrow(world, shooter);
	}
}
