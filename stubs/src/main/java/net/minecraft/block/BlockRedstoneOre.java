// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Redstone ore, which in the game is not a BlockOre. */
public class BlockRedstoneOre extends Block {
	public BlockRedstoneOre() {
		super(Material.field_151576_e);
		func_149711_c(3.0F);
	}
}
