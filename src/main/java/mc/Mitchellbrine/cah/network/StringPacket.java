/*
 * Base for messages with a text field, sent as a ByteBufUtils UTF-8 string. Subclasses that add
 * fields call super first, so the string always leads their wire form. The static helpers write a
 * list as an int count followed by that many strings.
 */
package mc.Mitchellbrine.cah.network;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;

import io.netty.buffer.ByteBuf;

/**
 * A message whose wire form is one string, and the writing of string lists (count, then strings).
 */
public abstract class StringPacket<T extends IMessage> implements IMessage, IMessageHandler<T, IMessage> {

  /**
   * In the request messages this holds a player name, but the handlers shown take the player from
   * the connection instead.
   */
  public String text;

  @Override
  public void fromBytes(ByteBuf buf) {
    this.text = ByteBufUtils.readUTF8String(buf);
  }

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, text);
  }

  static List<String> readStrings(ByteBuf buf) {
    List<String> strings = new ArrayList<String>();
    // The count read first fixes how many strings follow; 2 reads exactly two, and 0 or below
    // gives an empty list.
    for (int i = buf.readInt(); i > 0; i--) {
      strings.add(ByteBufUtils.readUTF8String(buf));
    }
    return strings;
  }

  static void writeStrings(ByteBuf buf, List<String> strings) {
    // The count must come before the strings, because readStrings depends on it to know where the
    // list ends.
    buf.writeInt(strings.size());
    for (String string : strings) {
      ByteBufUtils.writeUTF8String(buf, string);
    }
  }
}
