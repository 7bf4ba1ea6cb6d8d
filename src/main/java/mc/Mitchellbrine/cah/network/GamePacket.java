/*
 * Carries one player's view of the game: whether a game runs, whether they are czar, the round
 * state and whether their entry is complete. The client's handler copies all four into
 * CAHCachedData.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.client.CAHCachedData;

public class GamePacket implements IMessage, IMessageHandler<GamePacket, IMessage> {

  public boolean exists, czar, hasInputted;

  public int roundState;

  public GamePacket() {}

  public GamePacket(boolean exists, boolean czar, int roundState, boolean hasInputted) {
    this.exists = exists;
    this.czar = czar;
    this.roundState = roundState;
    this.hasInputted = hasInputted;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    // Reads in the order toBytes writes: boolean, boolean, int, boolean; changing one side alone
    // would misread every field after the change.
    this.exists = buf.readBoolean();
    this.czar = buf.readBoolean();
    this.roundState = buf.readInt();
    this.hasInputted = buf.readBoolean();
  }

  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeBoolean(exists);
    buf.writeBoolean(czar);
    buf.writeInt(roundState);
    buf.writeBoolean(hasInputted);
  }

  @Override
  public IMessage onMessage(GamePacket message, MessageContext ctx) {
    CAHCachedData.serverExists = message.exists;
    CAHCachedData.isCzar = message.czar;
    CAHCachedData.roundState = message.roundState;
    CAHCachedData.hasInputted = message.hasInputted;
    return null;
  }
}
