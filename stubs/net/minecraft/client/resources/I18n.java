// Stand-in for Minecraft 1.7.10: the loaded mod's en_US.lang; an unknown key stays as it is.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {

  private static final Properties lang = new Properties();

  // The host's loading of a mod's lang file
  public static void load(String modid) throws IOException {
    InputStream in = I18n.class.getResourceAsStream("/assets/" + modid.toLowerCase() + "/lang/en_US.lang");
    if (in != null) {
      lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
  }

  public static String func_135052_a(String key, Object... args) {
    // A bad format throws here, unlike the game.
    return String.format(lang.getProperty(key, key), args);
  }
}
