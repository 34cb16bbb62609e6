/*
 * Carries a landmine's position with the block and metadata it holds, and is built as the reply to
 * the request packet. Block and metadata travel as a one-item ItemStack and are unpacked again in
 * fromBytes. The handler works only on client-side Minecraft state: inside a lambda it finds the
 * landmine at the position, gives it the block as an ItemStack, then calls func_184138_a on that
 * position.
 */
package norrorel.explosivesmod.network;

import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateLandmine implements IMessage {
	private BlockPos pos;
	private Block block;
	private int metaData;

	public PacketUpdateLandmine(BlockPos pos, Block block, int metaData) {
		this.pos = pos;
		this.block = block;
		this.metaData = metaData;
	}

	public PacketUpdateLandmine(TileEntityLandmine tileEntity) {
		this(tileEntity.func_174877_v(), tileEntity.getBlock(), tileEntity.getBlockData());
	}

	/**
	 * Left empty so the network layer can construct it before fromBytes fills it.
	 */
	public PacketUpdateLandmine() {

	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		// block and meta travel together as an item stack
		ByteBufUtils.writeItemStack(buf, new ItemStack(block, 1, metaData));
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
		ItemStack stack = ByteBufUtils.readItemStack(buf);
		// A block with meta 2 is written as the stack (block, 1, 2) and read back as that block
		// and 2.
		block = Block.func_149634_a(stack.func_77973_b());
		metaData = stack.func_77960_j();
	}

	public static class Handler implements IMessageHandler<PacketUpdateLandmine, IMessage> {
		@Override
		public IMessage onMessage(PacketUpdateLandmine message, MessageContext context) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				// Nothing is done when the block there is no longer a landmine, or is not loaded.
				TileEntityLandmine tileEntity = TileEntityLandmine.getLandmineAt(Minecraft.func_71410_x().field_71441_e, message.pos);
				if (tileEntity == null)
					return;
				tileEntity.setBlockFromItemStack(new ItemStack(message.block, 1, message.metaData));
				Minecraft.func_71410_x().field_71441_e.func_184138_a(message.pos, Minecraft.func_71410_x().field_71441_e.func_180495_p(message.pos), Minecraft.func_71410_x().field_71441_e.func_180495_p(message.pos), 3);
			});
			// Returning null sends no reply; the actual update runs later inside the lambda.
			return null;
		}
	}
}
