/*
 * Answered on the server with an IndexPacket of the sender's hand indexes played this round, in
 * play order; no game, or a sender not in it, gives an empty array.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

public class IndexRequestPacket extends StringPacket<IndexRequestPacket> {

  public IndexRequestPacket() {}

  public IndexRequestPacket(String player) {
    this.text = player;
  }

  @Override
  public IMessage onMessage(IndexRequestPacket message, MessageContext ctx) {
    String sender = ctx.getServerHandler().playerEntity.getCommandSenderName();
    return new IndexPacket(CAHMod.game == null ? new int[0] : CAHMod.game.getSubmitted(sender));
  }
}
