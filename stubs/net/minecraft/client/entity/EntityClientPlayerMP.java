// Stand-in for Minecraft 1.7.10.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class EntityClientPlayerMP extends EntityPlayer {

  public EntityClientPlayerMP(String name) {
    super(name);
  }

  /**
   * Sends no close-window packet, unlike Minecraft.
   */
  public void func_71053_j() {
    Minecraft.func_71410_x().func_147108_a(null);
  }
}
