// Stand-in for Minecraft 1.7.10.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {

  private static final MinecraftServer server = new MinecraftServer();

  private final ServerConfigurationManager manager = new ServerConfigurationManager();

  /**
   * Never null here; Minecraft's returns null when no server runs.
   */
  public static MinecraftServer getServer() {
    return server;
  }

  public ServerConfigurationManager getConfigurationManager() {
    return manager;
  }
}
