/*
 * Handled on the server, where the index goes to Game.play only while a game runs.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

/**
 * Plays the sender's hand card at an index into this round's black card.
 */
public class CardChosenPacket extends CardIndexPacket<CardChosenPacket> {

  public CardChosenPacket() {}

  public CardChosenPacket(String player, int index) {
    this.text = player;
    this.index = index;
  }

  @Override
  public IMessage onMessage(CardChosenPacket message, MessageContext ctx) {
    if (CAHMod.game != null) {
      // The player is the sending connection's own player, not the message's text, and Game.play
      // silently drops any play that breaks its rules.
      CAHMod.game.play(ctx.getServerHandler().playerEntity.getCommandSenderName(), message.index);
    }
    return null;
  }
}
