/*
 * Carries a black card's text to the client, where the handler stores it in
 * CAHCachedData.blackCard; the wire form is StringPacket's single string.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.client.CAHCachedData;

public class BlackCardPacket extends StringPacket<BlackCardPacket> {

  public BlackCardPacket() {}

  public BlackCardPacket(String text) {
    this.text = text;
  }

  @Override
  public IMessage onMessage(BlackCardPacket message, MessageContext ctx) {
    CAHCachedData.blackCard = message.text;
    return null;
  }
}
