// Stand-in for LWJGL 2: the keys the host holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {

  public static final Set<Integer> held = new HashSet<Integer>();

  public static boolean isKeyDown(int key) {
    return held.contains(key);
  }
}
