/*
 * Carries the receiving player's hand and point total to the client, whose handler replaces
 * CAHCachedData.playersCards and points with them. Only the card texts travel, so the client holds
 * new Card objects built from those texts.
 */
package mc.Mitchellbrine.cah.network;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.client.CAHCachedData;
import mc.Mitchellbrine.cah.game.Card;

public class CardPacket implements IMessage, IMessageHandler<CardPacket, IMessage> {

  public List<Card> cards;

  public int points;

  public CardPacket() {}

  public CardPacket(List<Card> cards, int points) {
    this.cards = cards;
    this.points = points;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    // Reads in the order toBytes writes: the points int first, then the count-prefixed list of
    // texts; swapping either side alone would misread every later byte.
    this.points = buf.readInt();
    this.cards = new ArrayList<Card>();
    for (String text : StringPacket.readStrings(buf)) {
      this.cards.add(new Card(text));
    }
  }

  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeInt(points);
    List<String> texts = new ArrayList<String>();
    for (Card card : cards) {
      texts.add(card.getCardMessage());
    }
    StringPacket.writeStrings(buf, texts);
  }

  @Override
  public IMessage onMessage(CardPacket message, MessageContext ctx) {
    CAHCachedData.playersCards = message.cards;
    CAHCachedData.points = message.points;
    return null;
  }
}
