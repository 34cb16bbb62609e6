// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel between the client and the server of one process: a message is written to bytes, read
 * back into a new message on the other side, and handed to the handler registered there; the
 * handler's reply travels back the same way.
 */
public class SimpleNetworkWrapper {
	private final String channelName;
	private final List<Registration> registrations = new ArrayList<>();
	public int packetsSent;

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> messageType, int discriminator, Side side) {
		try {
			registerMessage(handler.getDeclaredConstructor().newInstance(), messageType, discriminator, side);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> messageType, int discriminator, Side side) {
		for (Registration r : registrations)
			if (r.side == side && (r.discriminator == discriminator || r.type == messageType))
				throw new IllegalArgumentException("Message " + messageType + " or id " + discriminator + " already registered on " + channelName + " for " + side);
		registrations.add(new Registration(handler, messageType, discriminator, side));
	}

	public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }
	/**
	 * The player is ignored: the message goes to the one registered client handler, where Forge
	 * sends it only to that player's connection.
	 */
	public void sendTo(IMessage message, EntityPlayer player) { deliver(message, Side.CLIENT); }
	public void sendToAll(IMessage message) { deliver(message, Side.CLIENT); }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void deliver(IMessage message, Side side) {
		for (Registration r : registrations) {
			if (r.side != side || r.type != message.getClass())
				continue;
			packetsSent++;
			ByteBuf buf = Unpooled.buffer();
			buf.writeByte(r.discriminator);
			message.toBytes(buf);
			IMessage received;
			try {
				received = r.type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Message " + r.type + " needs a constructor without arguments", e);
			}
			buf.readByte();
			received.fromBytes(buf);
			// The handler runs at once on the sending thread, with a context that holds only the
			// side, where Forge runs it on its network thread.
			IMessage reply = ((IMessageHandler) r.handler).onMessage(received, new MessageContext(side));
			if (reply != null)
				deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
			return;
		}
		throw new IllegalStateException("No handler for " + message.getClass().getName() + " on the " + side + " side of " + channelName);
	}

	private static final class Registration {
		final IMessageHandler<?, ?> handler;
		final Class<? extends IMessage> type;
		final int discriminator;
		final Side side;

		Registration(IMessageHandler<?, ?> handler, Class<? extends IMessage> type, int discriminator, Side side) {
			this.handler = handler;
			this.type = type;
			this.discriminator = discriminator;
			this.side = side;
		}
	}
}
