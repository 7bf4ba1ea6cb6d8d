package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import mc.Mitchellbrine.cah.CAHMod;

/**
 * Asks whether a game runs and the sender's part in it; always answered with a GamePacket.
 */
public class GameRequestPacket extends StringPacket<GameRequestPacket> {

  public GameRequestPacket() {}

  public GameRequestPacket(String player) {
    this.text = player;
  }

  @Override
  public IMessage onMessage(GameRequestPacket message, MessageContext ctx) {
    String sender = ctx.getServerHandler().playerEntity.getCommandSenderName();
    if (CAHMod.game == null) {
      // All false or zero, so the client cache reads as no game and not czar.
      return new GamePacket(false, false, 0, false);
    }
    return new GamePacket(true, CAHMod.game.isCzar(sender), CAHMod.game.getRoundState(), CAHMod.game.hasInputted(sender));
  }
}
