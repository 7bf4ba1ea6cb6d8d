package mc.Mitchellbrine.cah.client;

import java.util.List;

import mc.Mitchellbrine.cah.game.Card;

/**
 * The client's copy of the server's game state, filled in by the reply messages.
 */
public class CAHCachedData {

  public static boolean serverExists = false;

  public static boolean isCzar = false;

  /**
   * Uses the same values as Game: 0 while white cards are played, 1 while the czar chooses.
   */
  public static int roundState = 0;

  public static boolean hasInputted = false;

  public static int points = 0;

  /**
   * This is the same text the server sends back when no game runs.
   */
  public static String blackCard = "missingno";

  public static List<Card> playersCards = null;

  // Entries played this round
  public static int whiteCards = 0;

  // Texts of the entry last viewed
  public static List<String> lastWhiteCard = null;

  /**
   * The hand indexes this player has played this round, in order.
   */
  public static int[] indexesSubmitted = new int[0];
}
