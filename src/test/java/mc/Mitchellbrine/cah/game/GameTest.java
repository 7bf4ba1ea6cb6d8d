/*
 * Tests Game on its own, over one in-memory deck: blank counting, ignored plays, pile refill,
 * winner scoring and the next round, and the end of the game at maxPoints.
 */
package mc.Mitchellbrine.cah.game;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.Mitchellbrine.cah.CAHMod;
import mc.Mitchellbrine.cah.CAHModTest;

import org.junit.Test;

public class GameTest {

  // One black card, so that pile is refilled each round; "czar", "a" and "b" join, dealing 24 white cards.
  private static Game game(int maxPoints, String black, int white) {
    List<Card> whites = new ArrayList<Card>();
    while (whites.size() < white) {
      // Cards are named w0, w1 and so on, so every white card in the pack is distinct.
      whites.add(new Card("w" + whites.size()));
    }
    // Dealing begins with "czar", which makes that player czar at index 0.
    Game game = new Game(maxPoints, Arrays.asList(new Deck("T", "T", Arrays.asList(new Card(black)), whites)));
    for (String name : new String[] {"czar", "a", "b"}) {
      game.join(name);
    }
    return game;
  }

  @Test
  public void blanksAndEntries() {
    // Two blanks, so the entry is complete only after the second play.
    Game game = game(5, "x ____ y ____", 26);
    game.play("a", 3);
    assertFalse(game.hasInputted("a"));
    game.play("a", 5);
    assertTrue(game.hasInputted("a"));
    List<Card> hand = game.getPlayerCards("a");
    assertEquals(Arrays.asList(hand.get(3).getCardMessage(), hand.get(5).getCardMessage()), game.getEntry(0));
    // A black card with no blank still takes one card.
    game = game(5, "No blank?", 26);
    game.play("a", 0);
    assertTrue(game.hasInputted("a"));
  }

  @Test
  public void ignoresBadPlaysAndRefillsDryPile() {
    // With only 2 white cards, dealing 24 refills the pile again and again, yet each hand still
    // reaches 8.
    Game game = game(5, "x ____", 2);
    assertEquals(8, game.getPlayerCards("b").size());
    // The czar's play and the indexes -1 and 8 are all rejected, so nothing is recorded.
    game.play("czar", 0);
    game.play("a", -1);
    game.play("a", 8);
    assertEquals(0, game.getSubmitted("czar").length + game.getSubmitted("a").length);
    game.play("a", 2);
    // The repeat of index 2 is ignored, and index 4 is rejected because one card already fills the
    // single blank.
    game.play("a", 2);
    game.play("a", 4);
    assertArrayEquals(new int[] {2}, game.getSubmitted("a"));
    assertEquals(0, game.getRoundState());
    game.play("b", 1);
    // b completes the second entry, which equals 3 players minus the czar, so voting opens.
    assertEquals(1, game.getRoundState());
  }

  @Test
  public void choosesWinnerAndStartsNextRound() {
    // 24 of the 26 white cards are dealt, so the played cards are replaced by the two left
    Game game = game(5, "x ____", 26);
    game.play("a", 2);
    game.play("b", 0);
    List<Card> before = new ArrayList<Card>(game.getPlayerCards("b"));
    before.addAll(game.getPlayerCards("a"));
    // A choice by a non-czar is ignored, and index 2 is out of range with only 2 entries.
    game.chooseWinner("a", 0);
    game.chooseWinner("czar", 2);
    assertEquals(1, game.getRoundState());
    // Entries keep the order they completed in, a then b, so index 1 is b.
    game.chooseWinner("czar", 1);
    assertEquals(1, game.getPlayerPoints("b"));
    // The czar index moves from 0 to 1, which is "a" in join order.
    assertTrue(game.isCzar("a"));
    assertEquals(0, game.getRoundState() + game.getEntryCount() + game.getSubmitted("b").length);
    // Cards compare by identity, so the replacements must be the two cards left over in the pile.
    assertFalse(before.contains(game.getPlayerCards("b").get(0)) || before.contains(game.getPlayerCards("a").get(2)));
    assertEquals(before.subList(1, 8), game.getPlayerCards("b").subList(1, 8));
    // The only black card comes back because its pile refilled from the deck.
    assertEquals("x ____", game.getBlackCard().getCardMessage());
  }

  @Test
  public void endsAtMaxPoints() throws Throwable {
    CAHMod.game = game(1, "x ____", 26);
    CAHMod.game.play("a", 0);
    CAHMod.game.play("b", 0);
    // With maxPoints 1, the first round's win also ends the game.
    assertEquals("[CHAT] a won the round!\n[CHAT] a won the game!\n", CAHModTest.output(() -> CAHMod.game.chooseWinner("czar", 0)));
    assertNull(CAHMod.game);
  }
}
