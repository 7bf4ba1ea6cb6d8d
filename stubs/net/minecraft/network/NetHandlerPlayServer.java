// Stand-in for Minecraft 1.7.10.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

  public EntityPlayerMP playerEntity;

  public NetHandlerPlayServer(EntityPlayerMP player) {
    this.playerEntity = player;
  }
}
