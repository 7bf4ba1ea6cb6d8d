// Stand-in for Minecraft 1.7.10: only its time.
package net.minecraft.client.multiplayer;

public class WorldClient {

  private long time;

  public long func_82737_E() {
    return time;
  }

  public void func_82738_a(long time) {
    this.time = time;
  }
}
