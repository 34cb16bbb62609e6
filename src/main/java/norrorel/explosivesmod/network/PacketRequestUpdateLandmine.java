/*
 * Defines a request that carries a block position and a dimension id and asks for a landmine's
 * data. The handler looks up the world for the dimension through DimensionManager. If the tile
 * entity at the position is a TileEntityLandmine, it returns a PacketUpdateLandmine built from
 * that tile entity as the reply. Every other case returns null, so no reply is sent.
 */
package norrorel.explosivesmod.network;

import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRequestUpdateLandmine implements IMessage {
	private BlockPos pos;
	private int dimension;

	public PacketRequestUpdateLandmine(BlockPos pos, int dimension) {
		this.pos = pos;
		this.dimension = dimension;
	}

	public PacketRequestUpdateLandmine(TileEntityLandmine tileEntity) {
		this(tileEntity.func_174877_v(), tileEntity.func_145831_w().field_73011_w.getDimension());
	}

	/**
	 * Left empty so the network layer can create an instance and then fill it through fromBytes.
	 */
	public PacketRequestUpdateLandmine() {

	}

	@Override
	public void toBytes(ByteBuf buf) {
		// fromBytes must read in this same order: the position packed into one long, then the
		// dimension as an int.
		buf.writeLong(pos.func_177986_g());
		buf.writeInt(dimension);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
		dimension = buf.readInt();
	}

	public static class Handler implements IMessageHandler<PacketRequestUpdateLandmine, PacketUpdateLandmine> {
		@Override
		public PacketUpdateLandmine onMessage(PacketRequestUpdateLandmine message, MessageContext context) {
			World world = DimensionManager.getWorld(message.dimension);
			if (world == null || message.pos == null || !world.func_175667_e(message.pos))
				return null;
			TileEntity tileEntity = world.func_175625_s(message.pos);
			// A missing tile entity fails this instanceof test too, so it also yields no reply.
			if (tileEntity instanceof TileEntityLandmine)
				return new PacketUpdateLandmine((TileEntityLandmine) tileEntity);
			else
				return null;
		}
	}
}
