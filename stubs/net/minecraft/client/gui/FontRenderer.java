// Stand-in for Minecraft 1.7.10: prints each string drawn, with its position.
package net.minecraft.client.gui;

public class FontRenderer {

  public int func_78261_a(String text, int x, int y, int color) {
    System.out.println(x + "," + y + ": " + text);
    return x;
  }

  public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
    // Ignores the wrap width, unlike the game.
    func_78261_a(text, x, y, color);
  }
}
