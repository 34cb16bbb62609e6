// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/** The game's plain arrow. */
public class EntityTippedArrow extends EntityArrow {
	public EntityTippedArrow(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
