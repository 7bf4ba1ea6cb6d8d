/*
 * Carries the number of completed entries this round to the client, which stores it in
 * CAHCachedData.whiteCards; the wire form is one int.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.client.CAHCachedData;

public class WhiteCardsPacket extends IntPacket<WhiteCardsPacket> {

  public WhiteCardsPacket() {}

  public WhiteCardsPacket(int entries) {
    this.value = entries;
  }

  @Override
  public IMessage onMessage(WhiteCardsPacket message, MessageContext ctx) {
    CAHCachedData.whiteCards = message.value;
    return null;
  }
}
