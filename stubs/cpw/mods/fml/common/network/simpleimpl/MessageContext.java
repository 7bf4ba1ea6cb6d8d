// Stand-in for Forge 1.7.10.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

/**
 * Forge's context also records the side.
 */
public class MessageContext {

  private final NetHandlerPlayServer handler;

  public MessageContext(NetHandlerPlayServer handler) {
    this.handler = handler;
  }

  public NetHandlerPlayServer getServerHandler() {
    return handler;
  }
}
