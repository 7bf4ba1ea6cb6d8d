// Stand-in for LWJGL 2: the keys the host holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {

  public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_RETURN = 28, KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_ADD = 78, KEY_DECIMAL = 83;

  public static final Set<Integer> held = new HashSet<Integer>();

  public static boolean isKeyDown(int key) {
    return held.contains(key);
  }
}
