/*
 * Handled on the server: passes value to Game.chooseWinner, with the sending connection's player
 * as the one choosing. chooseWinner ignores it unless that player is czar, voting is open and
 * value names an existing entry.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

/**
 * The czar's choice of the round's winning entry.
 */
public class WinningCardPacket extends IntPacket<WinningCardPacket> {

  public WinningCardPacket() {}

  public WinningCardPacket(int index) {
    this.value = index;
  }

  @Override
  public IMessage onMessage(WinningCardPacket message, MessageContext ctx) {
    if (CAHMod.game != null) {
      CAHMod.game.chooseWinner(ctx.getServerHandler().playerEntity.getCommandSenderName(), message.value);
    }
    return null;
  }
}
