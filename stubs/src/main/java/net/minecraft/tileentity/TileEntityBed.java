// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.tileentity;

import net.minecraft.item.EnumDyeColor;

public class TileEntityBed extends TileEntity {
	private EnumDyeColor color = EnumDyeColor.RED;

	public void func_193052_a(EnumDyeColor color) { this.color = color; func_70296_d(); }
	public EnumDyeColor func_193048_a() { return color; }
}
