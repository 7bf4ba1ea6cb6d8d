// Stand-in for Forge 1.7.10.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

  public static final List<KeyBinding> bindings = new ArrayList<KeyBinding>();

  public static void registerKeyBinding(KeyBinding binding) {
    // Forge instead adds the binding to the game settings' key binding array.
    bindings.add(binding);
  }
}
