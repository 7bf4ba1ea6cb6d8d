// Stand-in for Minecraft 1.7.10.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField {

  private final FontRenderer font;

  public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;

  private String text = "";

  private int maxLength = 32;

  private boolean focused;

  public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
    this.font = font;
    this.field_146209_f = x;
    this.field_146210_g = y;
    this.field_146218_h = width;
    this.field_146219_i = height;
  }

  public void func_146203_f(int length) {
    this.maxLength = length;
  }

  public void func_146195_b(boolean focused) {
    this.focused = focused;
  }

  public void func_146189_e(boolean visible) {}

  public void func_146180_a(String text) {
    this.text = text;
  }

  public String func_146179_b() {
    return text;
  }

  public void func_146178_a() {}

  public void func_146194_f() {
    font.func_78261_a(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 14737632);
  }

  public void func_146192_a(int x, int y, int button) {
    focused = x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g && y < field_146210_g + field_146219_i;
  }

  /**
   * No cursor: keys append or delete at the end, and every key counts as handled while focused,
   * where Minecraft returns false for keys it ignores.
   */
  public boolean func_146201_a(char typed, int keyCode) {
    if (!focused) {
      return false;
    }
    if (keyCode == Keyboard.KEY_BACK && !text.isEmpty()) {
      text = text.substring(0, text.length() - 1);
    } else if (typed >= ' ' && typed != 127 && text.length() < maxLength) {
      text += typed;
    }
    return true;
  }
}
