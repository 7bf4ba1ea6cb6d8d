/*
 * Client-only setup that creates three key bindings in the multiplayer controls category,
 * registers them with Forge so players can rebind them, and puts a KeyHandler on the FML event
 * bus.
 */
package mc.Mitchellbrine.cah.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import mc.Mitchellbrine.cah.client.KeyHandler;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {

  public static KeyBinding createGame;
  public static KeyBinding openCards;
  public static KeyBinding joinGame;

  @Override
  public void registerStuff() {
      // Default keys, which players can rebind.
      createGame = new KeyBinding("key.createGame", Keyboard.KEY_RETURN, "key.categories.multiplayer");
      // KEY_ADD and KEY_DECIMAL are the numeric keypad's plus and decimal-point keys.
      openCards = new KeyBinding("key.openCards", Keyboard.KEY_ADD, "key.categories.multiplayer");
      joinGame = new KeyBinding("key.joinGame", Keyboard.KEY_DECIMAL, "key.categories.multiplayer");

    ClientRegistry.registerKeyBinding(createGame);
    ClientRegistry.registerKeyBinding(openCards);
    ClientRegistry.registerKeyBinding(joinGame);
    FMLCommonHandler.instance().bus().register(new KeyHandler());
  }
}
