/*
 * Client-to-server request for the sender's own hand. The handler picks the player from the server
 * connection, not from the player field, and answers with a CardPacket of that player's cards and
 * points only when a game exists, the player is in it and holds cards.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.CAHMod;

public class CardRequestPacket implements IMessage,
    IMessageHandler<CardRequestPacket, IMessage> {

  public String player;

  public CardRequestPacket() {}

  public CardRequestPacket(String username) {
    this.player = username;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    this.player = ByteBufUtils.readUTF8String(buf);
  }

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, player);
  }

  @Override
  public IMessage onMessage(CardRequestPacket message, MessageContext ctx) {
    // The name comes from the connection, so the serialized player field plays no part in the
    // lookup.
    String sender = ctx.getServerHandler().playerEntity.getCommandSenderName();
    if (CAHMod.game != null && CAHMod.game.playerExists(sender) && CAHMod.game.hasCards(sender)) {
        return new CardPacket(CAHMod.game.getPlayerCards(sender), CAHMod.game.getPlayerPoints(sender));
    }
    // Returning null sends no reply, so the client simply gets nothing.
    return null;
  }
}
