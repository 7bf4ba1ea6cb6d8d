/*
 * Asks for the texts of the completed entry at value, counted in the order entries were completed;
 * the server replies with a CardTextPacket, which is empty when no game runs or the index is out
 * of range.
 */
package mc.Mitchellbrine.cah.network;

import java.util.ArrayList;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

public class CardTextRequestPacket extends IntPacket<CardTextRequestPacket> {

  public CardTextRequestPacket() {}

  public CardTextRequestPacket(int index) {
    this.value = index;
  }

  @Override
  public IMessage onMessage(CardTextRequestPacket message, MessageContext ctx) {
    return new CardTextPacket(CAHMod.game == null ? new ArrayList<String>() : CAHMod.game.getEntry(message.value));
  }
}
