/*
 * Answered on the server with a WhiteCardsPacket of Game.getEntryCount, the players whose entries
 * are complete, or 0 when no game runs; the player text is not read.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

public class WhiteCardsRequestPacket extends StringPacket<WhiteCardsRequestPacket> {

  public WhiteCardsRequestPacket() {}

  public WhiteCardsRequestPacket(String player) {
    this.text = player;
  }

  @Override
  public IMessage onMessage(WhiteCardsRequestPacket message, MessageContext ctx) {
    return new WhiteCardsPacket(CAHMod.game == null ? 0 : CAHMod.game.getEntryCount());
  }
}
