/*
 * Handled on the server: adds the connection's sender to the running game. Game.join ignores a
 * name already playing, so repeated joins keep the same hand, and the request does nothing without
 * a game.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

public class GameJoinPacket extends StringPacket<GameJoinPacket> {

  public GameJoinPacket() {}

  public GameJoinPacket(String player) {
    this.text = player;
  }

  @Override
  public IMessage onMessage(GameJoinPacket message, MessageContext ctx) {
    String sender = ctx.getServerHandler().playerEntity.getCommandSenderName();
    if (CAHMod.game != null) {
      CAHMod.game.join(sender);
    }
    return null;
  }
}
