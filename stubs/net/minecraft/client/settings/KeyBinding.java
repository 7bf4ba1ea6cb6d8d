// Stand-in for Minecraft 1.7.10.
package net.minecraft.client.settings;

public class KeyBinding {

  private final int keyCode;

  private int presses;

  /**
   * Ignores description and category, which Minecraft stores.
   */
  public KeyBinding(String description, int keyCode, String category) {
    this.keyCode = keyCode;
  }

  // The host's key press
  public void press(int code) {
    if (code == keyCode) {
      presses++;
    }
  }

  public boolean func_151468_f() {
    if (presses == 0) {
      return false;
    }
    presses--;
    return true;
  }
}
