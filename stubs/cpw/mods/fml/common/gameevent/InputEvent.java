// Stand-in for Forge 1.7.10.
package cpw.mods.fml.common.gameevent;

public class InputEvent {

  public static class KeyInputEvent extends InputEvent {}
}
