package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A message whose wire form is a player's name and a hand index.
 */
public abstract class CardIndexPacket<T extends IMessage> extends StringPacket<T> {

  public int index;

  @Override
  public void fromBytes(ByteBuf buf) {
    // The string comes before the index on the wire, and toBytes must write them in that same
    // order.
    super.fromBytes(buf);
    this.index = buf.readInt();
  }

  @Override
  public void toBytes(ByteBuf buf) {
    super.toBytes(buf);
    buf.writeInt(index);
  }
}
