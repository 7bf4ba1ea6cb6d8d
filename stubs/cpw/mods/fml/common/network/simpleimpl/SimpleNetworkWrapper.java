// Stand-in for Forge 1.7.10, client and server in one JVM: each message is encoded and decoded before its handler runs.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {

  private final Map<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
  private final Map<Integer, Class<?>> messages = new HashMap<Integer, Class<?>>();
  private final Map<String, Class<?>> handlers = new HashMap<String, Class<?>>();

  public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
    ids.put(message, id);
    messages.put(id, message);
    handlers.put(id + " " + side, handler);
  }

  public void sendToServer(IMessage message) {
    // The server handler runs on this thread and any reply is handled before this returns, where
    // Forge sends the packet and returns at once.
    IMessage reply = deliver(message, Side.SERVER);
    if (reply != null) {
      deliver(reply, Side.CLIENT);
    }
  }

  @SuppressWarnings("unchecked")
  private IMessage deliver(IMessage message, Side side) {
    Integer id = ids.get(message.getClass());
    Class<?> handler = handlers.get(id + " " + side);
    if (handler == null) {
      throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName());
    }
    ByteBuf buf = Unpooled.buffer();
    buf.writeByte(id);
    message.toBytes(buf);
    try {
      IMessage received = (IMessage) messages.get((int) buf.readByte()).getDeclaredConstructor().newInstance();
      received.fromBytes(buf);
      EntityPlayerMP player = new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
      // A new handler for each message, where Forge creates one at registration.
      IMessageHandler<IMessage, IMessage> receiver = (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance();
      return receiver.onMessage(received, new MessageContext(new NetHandlerPlayServer(player)));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
