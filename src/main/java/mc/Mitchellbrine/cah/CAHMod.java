package mc.Mitchellbrine.cah;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import mc.Mitchellbrine.cah.game.Game;
import mc.Mitchellbrine.cah.network.PacketHandler;
import mc.Mitchellbrine.cah.proxy.CommonProxy;
import mc.Mitchellbrine.cah.util.References;

/**
 * The mod's start: registers the messages and, on a client, the key bindings.
 */
@Mod(modid = References.MODID, name = References.NAME, version = References.VERSION)
public class CAHMod {

  /**
   * The client side gets ClientProxy and the server side gets CommonProxy, whose registerStuff
   * does nothing.
   */
  @SidedProxy(clientSide = "mc.Mitchellbrine.cah.proxy.ClientProxy", serverSide = "mc.Mitchellbrine.cah.proxy.CommonProxy")
  public static CommonProxy proxy;

  // The server's running game, null while none runs
  public static Game game;

  @Mod.EventHandler
  public void init(FMLInitializationEvent event) {
    // The messages are registered first, then the side's own setup runs.
    PacketHandler.init();
    proxy.registerStuff();
  }
}
