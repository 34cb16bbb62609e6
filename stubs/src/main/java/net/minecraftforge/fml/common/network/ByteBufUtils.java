// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Item stacks on the wire: the item's registry id (-1 for none), the count and the damage. */
public class ByteBufUtils {
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		if (stack.func_190926_b()) {
			to.writeShort(-1);
			return;
		}
		to.writeShort(Item.func_150891_b(stack.func_77973_b()));
		to.writeByte(stack.func_190916_E());
		// No NBT tag follows, unlike the game's format, so stack tags are lost.
		to.writeShort(stack.func_77960_j());
	}

	public static ItemStack readItemStack(ByteBuf from) {
		int id = from.readShort();
		if (id < 0)
			return ItemStack.field_190927_a;
		int count = from.readByte();
		int meta = from.readShort();
		return new ItemStack(Item.func_150899_d(id), count, meta);
	}
}
