// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockOre extends Block {
	public BlockOre() {
		super(Material.field_151576_e);
		func_149711_c(3.0F);
	}
}
