/*
 * Base for messages that carry one int in value, written and read as a 4-byte int; subclasses add
 * the constructors and the onMessage handler.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;

import io.netty.buffer.ByteBuf;

/**
 * A message whose wire form is one int.
 */
public abstract class IntPacket<T extends IMessage> implements IMessage, IMessageHandler<T, IMessage> {

  public int value;

  @Override
  public void fromBytes(ByteBuf buf) {
    this.value = buf.readInt();
  }

  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeInt(value);
  }
}
