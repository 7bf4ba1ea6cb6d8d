/*
 * Drives the whole mod through the Main harness against a local deck server that serves the test
 * resources. Each test issues text commands, such as keys, clicks, typing, ticks and draws, then
 * checks the printed output, CAHMod.game and CAHCachedData.
 */
package mc.Mitchellbrine.cah;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import cardcast.CardcastServer;

import mc.Mitchellbrine.cah.client.CAHCachedData;
import mc.Mitchellbrine.cah.network.*;

import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

// The mod played through the host against the deck API stand-in
public class CAHModTest {

  @BeforeClass
  public static void start() throws Exception {
    // The port the server actually bound is read back from its address and put into the base URL.
    int port = CardcastServer.start(0, "src/test/resources/decks").getAddress().getPort();
    // Must be set before any CardcastReader is constructed, because the reader reads the property
    // once, in its field initializer.
    System.setProperty("cah.cardcast", "http://localhost:" + port + "/v1/");
    Main.load("mc.Mitchellbrine.cah.CAHMod");
  }

  @Before
  public void reset() throws Throwable {
    // CAHMod.game is static and outlives each test, so it is cleared here so that every test
    // starts with no game running.
    CAHMod.game = null;
    run("player Player");
  }

  public static String output(ThrowingRunnable action) throws Throwable {
    // Swaps System.out for a buffer and restores it in finally, so output goes back to the console
    // even when the action throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      action.run();
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  private static String run(String... commands) throws Throwable {
    return output(() -> {
      for (String command : commands) {
        Main.command(command);
      }
    });
  }

  @Test
  public void createsGame() throws Throwable {
    String shown = run("key 28", "tick", "draw 60 216", "type NOPE1", "key 28", "click 217 190", "key 14", "type x", "tick", "draw");
    // The unknown code NOPE1 loads no pack, so Done stays off.
    assertTrue(shown.contains("tooltip: 2. A game is already in-session!"));
    assertTrue(shown.contains("142,16: NOPE1\n221,196: 8\n[0 gui.done 59,215 150x20 off]"));
    shown = run("click 140 11", "key 14", "key 14", "key 14", "key 14", "key 14", "type TEST1", "key 28", "tick", "draw");
    // After TEST1 loads, Done turns on and the pack's card counts are listed.
    assertTrue(shown.contains("[0 gui.done 59,215 150x20 on]") && shown.contains("- Test (1 black cards, 3 white cards)\n"));
    run("click 60 216");
    assertTrue(CAHMod.game.isCzar("Player") && CAHMod.game.hasCards("Player"));
    // Reopening the screen once a game runs shows Done off again.
    assertTrue(run("key 28", "tick", "draw").contains("gui.done 59,215 150x20 off]"));
  }

  @Test
  public void joins() throws Throwable {
    run("player Alice", "key 83");
    // Joining with no game is ignored, so no game appears.
    assertNull(CAHMod.game);
    run("key 28", "type TEST1", "key 28", "tick", "click 60 216", "player Alice", "key 83");
    Object hand = CAHMod.game.getPlayerCards("Alice");
    run("key 83");
    // A repeated join keeps the very same hand list object.
    assertSame(hand, CAHMod.game.getPlayerCards("Alice"));
    assertEquals(8, CAHMod.game.getPlayerCards("Alice").size());
  }

  @Test
  public void playsAndChoosesAndChats() throws Throwable {
    run("key 28", "type TEST1", "key 28", "tick", "click 60 216", "player Alice", "key 83", "key 78", "tick");
    String card = CAHMod.game.getPlayerCards("Alice").get(0).getCardMessage();
    assertTrue(run("draw").contains("5,65: " + card + "\n"));
    assertTrue(run("click 6 101", "tick", "draw").contains("[1 + 70,100 20x20 off]"));
    // Player, as czar, sees Alice's card filled into the black card's blank.
    assertTrue(run("key 1", "key 78", "tick", "shiftclick 1 31", "player Player", "key 78", "tick", "click 1 31", "draw").contains("365,110: I like " + card + " a lot\n"));
    assertEquals(0, CAHMod.game.getPlayerPoints("Alice"));
    assertTrue(run("shiftclick 1 31").contains("[CHAT] Alice won the round!\nscreen: none"));
    assertEquals(1, CAHMod.game.getPlayerPoints("Alice"));
    card = CAHMod.game.getPlayerCards("Player").get(2).getCardMessage();
    // The message names Alice, but the server uses the connection's player, so Player's card at
    // index 2 is the one said.
    assertEquals("[CHAT] hi\n[CHAT] Player: " + card + "\n", output(() -> {
      PacketHandler.INSTANCE.sendToServer(new MessagePacket("hi"));
      PacketHandler.INSTANCE.sendToServer(new CardMessagePacket("Alice", 2));
    }));
  }

  @Test
  public void repliesWithNoGame() throws Throwable {
    // The cached values are set away from their defaults first, so that the checks prove the
    // no-game replies overwrote them.
    CAHCachedData.serverExists = true;
    CAHCachedData.blackCard = "x";
    CAHCachedData.whiteCards = 1;
    CAHCachedData.indexesSubmitted = new int[1];
    run("key 78");
    PacketHandler.INSTANCE.sendToServer(new CardTextRequestPacket(0));
    assertFalse(CAHCachedData.serverExists);
    assertEquals("missingno", CAHCachedData.blackCard);
    assertEquals(0, CAHCachedData.whiteCards + CAHCachedData.indexesSubmitted.length + CAHCachedData.lastWhiteCard.size());
  }
}
