/*
 * Runs the rounds of one game. The constructor draws the first black card, and join deals each new
 * player 8 white cards. play records a player's hand indexes until they match the black card's
 * blanks, and once every non-czar player is complete the state turns to 1. chooseWinner then
 * scores the chosen entry. At maxPoints it clears CAHMod.game; otherwise it replaces the played
 * cards, passes the czar role on and draws a new black card. Both piles refill from all decks
 * whenever they run dry.
 */
package mc.Mitchellbrine.cah.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mc.Mitchellbrine.cah.CAHMod;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * The server's game: round state 0 while white cards are played, 1 while the czar chooses.
 */
public class Game {

  private static class Player {
    private final String name;
    private final List<Card> hand = new ArrayList<Card>();
    // Hand indexes played this round, in order; the cards stay in the hand until the round ends.
    private final List<Integer> played = new ArrayList<Integer>();
    private int points;

    private Player(String name) {
      this.name = name;
    }
  }

  private final int maxPoints;

  private final List<Deck> decks;

  private final List<Card> blackPile = new ArrayList<Card>();

  private final List<Card> whitePile = new ArrayList<Card>();

  // In join order, which is the order the czar passes in
  private final List<Player> players = new ArrayList<Player>();

  // The players whose entries are complete, in the order they completed them
  private final List<Player> entries = new ArrayList<Player>();

  /**
   * Index into players, starting at 0, so the first player to join is czar for the first round.
   */
  private int czar;

  private int roundState;

  private Card blackCard;

  public Game(int maxPoints, List<Deck> decks) {
    this.maxPoints = maxPoints;
    this.decks = decks;
    // blackPile is still empty here, so this first draw is what fills it from the decks.
    this.blackCard = draw(blackPile, true);
  }

  public static void say(String text) {
    MinecraftServer.getServer().getConfigurationManager().sendChatMsg(new ChatComponentText(text));
  }

  // An empty pile is refilled from the packs and shuffled again.
  private Card draw(List<Card> pile, boolean black) {
    if (pile.isEmpty()) {
      for (Deck deck : decks) {
        pile.addAll(black ? deck.getBlackCards() : deck.getWhiteCards());
      }
      Collections.shuffle(pile);
    }
    // Cards are taken from the end of the shuffled list; after a refill to 3 cards, the card at
    // index 2 is removed.
    return pile.remove(pile.size() - 1);
  }

  private Player getPlayer(String name) {
    for (Player player : players) {
      if (player.name.equals(name)) {
        return player;
      }
    }
    return null;
  }

  public void join(String name) {
    if (getPlayer(name) == null) {
      Player player = new Player(name);
      // The loop may refill whitePile several times; with a 2-card pack, a hand of 8 needs four
      // refills and holds repeats.
      while (player.hand.size() < 8) {
        player.hand.add(draw(whitePile, false));
      }
      players.add(player);
    }
  }

  public boolean playerExists(String name) {
    return getPlayer(name) != null;
  }

  // Every player is dealt a hand on joining
  public boolean hasCards(String name) {
    return playerExists(name);
  }

  public List<Card> getPlayerCards(String name) {
    return getPlayer(name).hand;
  }

  public int getPlayerPoints(String name) {
    return getPlayer(name).points;
  }

  public boolean isCzar(String name) {
    // Compares against the name at the czar index, so a player who is not in the game is simply
    // not czar.
    return players.get(czar).name.equals(name);
  }

  public int getRoundState() {
    return roundState;
  }

  public Card getBlackCard() {
    return blackCard;
  }

  private int getBlanks() {
    // The limit -1 keeps trailing empty parts: "x ____ y ____" splits into 3 parts, giving 2
    // blanks. "No blank?" splits into 1 part, giving 0, which max raises to 1.
    return Math.max(1, blackCard.getCardMessage().split("____", -1).length - 1);
  }

  public boolean hasInputted(String name) {
    return playerExists(name) && getPlayer(name).played.size() == getBlanks();
  }

  public int[] getSubmitted(String name) {
    Player player = getPlayer(name);
    // An unknown player gets an empty array, not an exception.
    int[] indexes = new int[player == null ? 0 : player.played.size()];
    for (int i = 0; i < indexes.length; i++) {
      indexes[i] = player.played.get(i);
    }
    return indexes;
  }

  public int getEntryCount() {
    return entries.size();
  }

  /**
   * The texts of an entry in the order played, empty when there is no such entry.
   */
  public List<String> getEntry(int index) {
    List<String> texts = new ArrayList<String>();
    if (index >= 0 && index < entries.size()) {
      for (int played : entries.get(index).played) {
        // Stored indexes still point at the played cards, because cards leave the hand only in
        // chooseWinner.
        texts.add(entries.get(index).hand.get(played).getCardMessage());
      }
    }
    return texts;
  }

  public void play(String name, int index) {
    Player player = getPlayer(name);
    // Any one of these rejects the play silently: voting already open, unknown player, the czar,
    // an index out of range, an index already played, or a complete entry.
    if (roundState != 0 || player == null || isCzar(name) || index < 0 || index >= player.hand.size() || player.played.contains(index) || player.played.size() >= getBlanks()) {
      return;
    }
    player.played.add(index);
    if (player.played.size() == getBlanks()) {
      entries.add(player);
      // The round closes when the entry count reaches the non-czar players; with 3 players, the
      // second completed entry sets state 1.
      if (entries.size() == players.size() - 1) {
        roundState = 1;
      }
    }
  }

  public void chooseWinner(String name, int index) {
    if (roundState != 1 || !isCzar(name) || index < 0 || index >= entries.size()) {
      return;
    }
    Player winner = entries.get(index);
    winner.points++;
    say(winner.name + " won the round!");
    if (winner.points >= maxPoints) {
      say(winner.name + " won the game!");
      // Returns at once, so hands and piles are left as they were, because the game is dropped.
      CAHMod.game = null;
      return;
    }
    for (Player player : players) {
      for (int played : player.played) {
        // Replacing by index keeps every unplayed card at its position; a card played at index 2
        // gets a new card at index 2.
        player.hand.set(played, draw(whitePile, false));
      }
      player.played.clear();
    }
    // The czar passes in join order and wraps around; with 3 players, czar 2 becomes 0.
    czar = (czar + 1) % players.size();
    blackCard = draw(blackPile, true);
    entries.clear();
    roundState = 0;
  }
}
