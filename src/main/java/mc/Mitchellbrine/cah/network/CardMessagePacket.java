/*
 * Handled on the server: the sender is taken from the connection, the index is checked against
 * that player's hand, and the card text is broadcast.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;
import mc.Mitchellbrine.cah.game.Game;

/**
 * Says the text of the sender's hand card at an index in the server's chat.
 */
public class CardMessagePacket extends CardIndexPacket<CardMessagePacket> {

  public CardMessagePacket() {}

  public CardMessagePacket(String player, int index) {
    this.text = player;
    this.index = index;
  }

  @Override
  public IMessage onMessage(CardMessagePacket message, MessageContext ctx) {
    String sender = ctx.getServerHandler().playerEntity.getCommandSenderName();
    // The checks run in this order so that getPlayerCards is reached only for a known player,
    // since hasCards is playerExists; if any check fails, nothing is said.
    if (CAHMod.game != null && CAHMod.game.hasCards(sender) && message.index >= 0 && message.index < CAHMod.game.getPlayerCards(sender).size()) {
      Game.say(sender + ": " + CAHMod.game.getPlayerCards(sender).get(message.index).getCardMessage());
    }
    return null;
  }
}
