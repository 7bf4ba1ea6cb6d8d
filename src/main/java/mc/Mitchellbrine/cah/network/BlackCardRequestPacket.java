/*
 * Answered on the server with a BlackCardPacket holding the running game's black card text, or
 * "missingno" when no game runs, the same value CAHCachedData starts with.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

public class BlackCardRequestPacket extends StringPacket<BlackCardRequestPacket> {

  public BlackCardRequestPacket() {}

  public BlackCardRequestPacket(String player) {
    this.text = player;
  }

  @Override
  public IMessage onMessage(BlackCardRequestPacket message, MessageContext ctx) {
    return new BlackCardPacket(CAHMod.game == null ? "missingno" : CAHMod.game.getBlackCard().getCardMessage());
  }
}
