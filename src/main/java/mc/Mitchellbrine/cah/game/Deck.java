/*
 * Holds a pack's code, display name and its black and white card lists, exactly as given.
 * Game.draw copies these lists into its own piles with addAll, so play never empties the deck's
 * lists and they can refill a pile any number of times.
 */
package mc.Mitchellbrine.cah.game;

import java.util.List;

/**
 * A card pack, known by its Cardcast code.
 */
public class Deck {

  private final String code;

  private final String name;

  private final List<Card> blackCards;

  private final List<Card> whiteCards;

  public Deck(String code, String name, List<Card> blackCards, List<Card> whiteCards) {
    this.code = code;
    this.name = name;
    this.blackCards = blackCards;
    this.whiteCards = whiteCards;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public List<Card> getBlackCards() {
    return blackCards;
  }

  public List<Card> getWhiteCards() {
    return whiteCards;
  }
}
