package mc.Mitchellbrine.cah.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import mc.Mitchellbrine.cah.client.KeyHandler;

import net.minecraft.client.settings.KeyBinding;

/**
 * Client-only setup that creates and registers the mod's three key bindings.
 */
public class ClientProxy extends CommonProxy {

  public static KeyBinding createGame;
  public static KeyBinding openCards;
  public static KeyBinding joinGame;

  @Override
  public void registerStuff() {
      // The numbers are default key codes that players can rebind.
      createGame = new KeyBinding("key.createGame", 28, "key.categories.multiplayer");
      openCards = new KeyBinding("key.openCards", 78, "key.categories.multiplayer");
      joinGame = new KeyBinding("key.joinGame", 83, "key.categories.multiplayer");

    ClientRegistry.registerKeyBinding(createGame);
    ClientRegistry.registerKeyBinding(openCards);
    ClientRegistry.registerKeyBinding(joinGame);
    FMLCommonHandler.instance().bus().register(new KeyHandler());
  }
}
