// Stand-in host for Minecraft 1.7.10 with Forge: loads the mods named, then plays the commands on stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class Main {

  private static final Minecraft mc = Minecraft.func_71410_x();

  public static void main(String[] args) throws Exception {
    for (String mod : args) {
      load(mod);
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      try {
        command(line);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void load(String className) throws Exception {
    Class<?> mod = Class.forName(className);
    Object instance = mod.newInstance();
    I18n.load(mod.getAnnotation(Mod.class).modid());
    for (Field field : mod.getFields()) {
      if (field.isAnnotationPresent(SidedProxy.class)) {
        // Always the client proxy; Forge picks by the side it runs on.
        field.set(instance, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
      }
    }
    for (Method method : mod.getMethods()) {
      if (method.isAnnotationPresent(Mod.EventHandler.class)) {
        // Each handler gets a fresh event of its parameter type, in getMethods order, where Forge
        // calls them by loading phase.
        method.invoke(instance, method.getParameterTypes()[0].newInstance());
      }
    }
    mc.field_71439_g = new EntityClientPlayerMP("Player");
  }

  public static void command(String line) throws Exception {
    System.out.println("> " + line);
    String[] words = line.trim().split(" +");
    String arg = line.trim().substring(words[0].length()).trim();
    GuiScreen screen = mc.field_71462_r;
    if (words[0].equals("player")) {
      mc.func_147108_a(null);
      mc.field_71439_g = new EntityClientPlayerMP(arg);
    } else if (words[0].equals("key") && screen == null) {
      for (KeyBinding binding : ClientRegistry.bindings) {
        binding.press(Integer.parseInt(arg));
      }
      FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    } else if (words[0].equals("tick")) {
      for (int n = arg.isEmpty() ? 1 : Integer.parseInt(arg); n > 0; n--) {
        mc.field_71441_e.func_82738_a(mc.field_71441_e.func_82737_E() + 1);
        if (mc.field_71462_r != null) {
          mc.field_71462_r.func_73876_c();
        }
      }
    } else if (screen != null) {
      switch (words[0]) {
        case "key":
          screen.key((char) 0, Integer.parseInt(arg));
          break;
        case "type":
          for (char typed : arg.toCharArray()) {
            screen.key(typed, 0);
          }
          break;
        case "shiftclick":
          Keyboard.held.add(Keyboard.KEY_LSHIFT);
        case "click":
          screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
          Keyboard.held.clear();
          break;
        case "draw":
          screen.func_73863_a(words.length > 2 ? Integer.parseInt(words[1]) : -1, words.length > 2 ? Integer.parseInt(words[2]) : -1, 0F);
      }
    }
    if (mc.field_71462_r != screen) {
      System.out.println("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
    }
  }
}
