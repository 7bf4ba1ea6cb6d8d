/*
 * Handled on the server. The wire form is the player text, then the maxPoints int, then the
 * count-prefixed code list; fromBytes must read in the same order toBytes writes. The handler does
 * nothing while a game runs, builds decks from the codes that load, and creates the game only if
 * at least one loads.
 */
package mc.Mitchellbrine.cah.network;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.CAHMod;
import mc.Mitchellbrine.cah.cardcast.CardcastReader;
import mc.Mitchellbrine.cah.game.Deck;
import mc.Mitchellbrine.cah.game.Game;

/**
 * Creates the game from pack codes; the sender joins as the first czar.
 */
public class GameCreationPacket extends StringPacket<GameCreationPacket> {

  public int maxPoints;

  public List<String> codes;

  public GameCreationPacket() {}

  public GameCreationPacket(String player, int maxPoints, List<String> codes) {
    this.text = player;
    this.maxPoints = maxPoints;
    this.codes = codes;
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    super.fromBytes(buf);
    this.maxPoints = buf.readInt();
    this.codes = readStrings(buf);
  }

  @Override
  public void toBytes(ByteBuf buf) {
    super.toBytes(buf);
    buf.writeInt(maxPoints);
    writeStrings(buf, codes);
  }

  @Override
  public IMessage onMessage(GameCreationPacket message, MessageContext ctx) {
    // A second creation request leaves the running game untouched.
    if (CAHMod.game != null) {
      return null;
    }
    // A code that fails to load is skipped; with no pack loaded there is no game.
    List<Deck> decks = new ArrayList<Deck>();
    // The reader takes its base URL from the cah.cardcast property when it is constructed here,
    // and each code is fetched over HTTP in turn inside the handler.
    CardcastReader reader = new CardcastReader();
    for (String code : message.codes) {
      Deck deck = reader.loadSet(code);
      if (deck != null) {
        decks.add(deck);
      }
    }
    if (!decks.isEmpty()) {
      CAHMod.game = new Game(message.maxPoints, decks);
      // Joining straight after construction makes the sender players[0], the index the czar starts
      // at.
      CAHMod.game.join(ctx.getServerHandler().playerEntity.getCommandSenderName());
    }
    return null;
  }
}
