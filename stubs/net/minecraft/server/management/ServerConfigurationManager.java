// Stand-in for Minecraft 1.7.10: chat goes to stdout.
package net.minecraft.server.management;

import net.minecraft.util.ChatComponentText;

public class ServerConfigurationManager {

  public void sendChatMsg(ChatComponentText message) {
    System.out.println("[CHAT] " + message.getUnformattedText());
  }
}
