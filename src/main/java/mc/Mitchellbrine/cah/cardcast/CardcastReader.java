package mc.Mitchellbrine.cah.cardcast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mc.Mitchellbrine.cah.game.Card;
import mc.Mitchellbrine.cah.game.Deck;

/**
 * Loads packs from the Cardcast deck API at the system property cah.cardcast.
 */
public class CardcastReader {

  /**
   * Tests set this property to point at another server. Request paths are appended directly, so
   * the value must end with a slash: base + "decks/ABC12" is the form requested.
   */
  private final String base = System.getProperty("cah.cardcast", "https://api.cardcastgame.com/v1/");

  /**
   * Returns null, after printing why, when the pack cannot be loaded.
   */
  public Deck loadSet(String code) {
    try {
      // Two requests are made, the cards and then the deck's name. Any I/O, parse or missing-field
      // error ends in the catch below, so loadSet never throws.
      JsonObject cards = get("decks/" + code + "/cards");
      return new Deck(code, get("decks/" + code).get("name").getAsString(), read(cards, "calls", true), read(cards, "responses", false));
    } catch (Exception e) {
      System.err.println("Could not load pack " + code + ": " + e);
      return null;
    }
  }

  private JsonObject get(String path) throws IOException {
    // The stream is closed even when parsing throws.
    try (Reader reader = new InputStreamReader(new URL(base + path).openStream(), StandardCharsets.UTF_8)) {
      return new JsonParser().parse(reader).getAsJsonObject();
    }
  }

  // A black card's text parts are joined by the blanks between them; a white card is its first part.
  private static List<Card> read(JsonObject cards, String kind, boolean black) {
    List<Card> list = new ArrayList<Card>();
    for (JsonElement card : cards.getAsJsonArray(kind)) {
      JsonArray parts = card.getAsJsonObject().getAsJsonArray("text");
      // A card whose text array is empty throws here, and that fails the whole pack.
      StringBuilder text = new StringBuilder(parts.get(0).getAsString());
      for (int i = 1; black && i < parts.size(); i++) {
        text.append("____").append(parts.get(i).getAsString());
      }
      list.add(new Card(text.toString()));
    }
    return list;
  }
}
