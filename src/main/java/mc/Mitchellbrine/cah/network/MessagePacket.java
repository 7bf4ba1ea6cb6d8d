/*
 * Handled on the server, which broadcasts the text unchanged to all players' chat through
 * Game.say; the test sees it printed as "[CHAT] hi".
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.game.Game;

public class MessagePacket extends StringPacket<MessagePacket> {

  public MessagePacket() {}

  public MessagePacket(String message) {
    this.text = message;
  }

  @Override
  public IMessage onMessage(MessagePacket message, MessageContext ctx) {
    Game.say(message.text);
    return null;
  }
}
