/*
 * Carries the texts of one entry to the client, which replaces CAHCachedData.lastWhiteCard with
 * them.
 */
package mc.Mitchellbrine.cah.network;

import java.util.List;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.client.CAHCachedData;

public class CardTextPacket implements IMessage, IMessageHandler<CardTextPacket, IMessage> {

  public List<String> texts;

  public CardTextPacket() {}

  public CardTextPacket(List<String> texts) {
    this.texts = texts;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    // An entry index out of range, or no game, is sent as an empty list with count 0, so
    // lastWhiteCard becomes empty rather than null.
    this.texts = StringPacket.readStrings(buf);
  }

  @Override
  public void toBytes(ByteBuf buf) {
    StringPacket.writeStrings(buf, texts);
  }

  @Override
  public IMessage onMessage(CardTextPacket message, MessageContext ctx) {
    CAHCachedData.lastWhiteCard = message.texts;
    return null;
  }
}
