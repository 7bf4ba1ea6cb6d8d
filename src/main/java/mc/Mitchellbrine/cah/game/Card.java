package mc.Mitchellbrine.cah.game;

/**
 * One card's text; a black card's text holds one "____" per blank.
 */
public class Card {

  /**
   * equals is not overridden, so lists of cards compare by identity.
   */
  private final String message;

  public Card(String message) {
    this.message = message;
  }

  public String getCardMessage() {
    return message;
  }
}
