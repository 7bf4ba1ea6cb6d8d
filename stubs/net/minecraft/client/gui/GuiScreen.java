// Stand-in for Minecraft 1.7.10 (with Gui's helpers, and key and click entries for the host).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen {

  protected Minecraft field_146297_k;

  protected FontRenderer field_146289_q;

  protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

  public int field_146294_l;

  public int field_146295_m;

  public void func_146280_a(Minecraft mc, int width, int height) {
    this.field_146297_k = mc;
    this.field_146289_q = mc.field_71466_p;
    this.field_146294_l = width;
    this.field_146295_m = height;
    this.field_146292_n.clear();
    func_73866_w_();
  }

  public void func_73866_w_() {}

  public void func_73876_c() {}

  public void func_146281_b() {}

  public void func_146276_q_() {}

  protected void func_146284_a(GuiButton button) {}

  public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

  public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
    font.func_78261_a(text, x, y, color);
  }

  /**
   * Prints each button's id, label, position, size and enabled state rather than drawing it.
   */
  public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    for (GuiButton b : field_146292_n) {
      System.out.println("[" + b.field_146127_k + " " + b.field_146126_j + " " + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g + (b.field_146124_l ? " on]" : " off]"));
    }
  }

  protected void func_146283_a(List<String> lines, int x, int y) {
    for (String line : lines) {
      System.out.println("tooltip: " + line);
    }
  }

  protected void func_73869_a(char typed, int keyCode) {
    if (keyCode == Keyboard.KEY_ESCAPE) {
      field_146297_k.func_147108_a(null);
    }
  }

  /**
   * Ignores which mouse button was used and plays no sound; Minecraft acts only on the left
   * button.
   */
  protected void func_73864_a(int x, int y, int button) {
    for (int i = 0; i < field_146292_n.size(); i++) {
      GuiButton b = field_146292_n.get(i);
      if (b.field_146124_l && x >= b.field_146128_h && y >= b.field_146129_i && x < b.field_146128_h + b.field_146120_f && y < b.field_146129_i + b.field_146121_g) {
        func_146284_a(b);
      }
    }
  }

  public void key(char typed, int keyCode) {
    func_73869_a(typed, keyCode);
  }

  public void click(int x, int y) {
    func_73864_a(x, y, 0);
  }
}
