// Stand-in for Minecraft 1.7.10.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {

  private static final Minecraft theMinecraft = new Minecraft();

  public GuiScreen field_71462_r;

  public EntityClientPlayerMP field_71439_g;

  public WorldClient field_71441_e = new WorldClient();

  public TextureManager field_71446_o = new TextureManager();

  public FontRenderer field_71466_p = new FontRenderer();

  public static Minecraft func_71410_x() {
    return theMinecraft;
  }

  public void func_147108_a(GuiScreen screen) {
    if (field_71462_r != null) {
      field_71462_r.func_146281_b();
    }
    field_71462_r = screen;
    if (screen != null) {
      // A fixed 427 by 240 size, where Minecraft passes the scaled window size.
      screen.func_146280_a(this, 427, 240);
    }
  }
}
