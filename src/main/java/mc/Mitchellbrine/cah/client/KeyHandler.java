/*
 * Reacts to key input events by sending request messages to the server and sometimes opening a
 * screen. Each of the three ClientProxy bindings is checked on its own with its func_151468_f
 * call, so more than one branch can run for one event. Every request carries the string from
 * func_70005_c_, but the server handlers shown read the sender from the connection instead. The
 * request messages get their replies through the handlers that fill CAHCachedData.
 */
package mc.Mitchellbrine.cah.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import mc.Mitchellbrine.cah.gui.GuiCardChoices;
import mc.Mitchellbrine.cah.gui.GuiCreateGame;
import mc.Mitchellbrine.cah.gui.GuiPlayerCards;
import mc.Mitchellbrine.cah.network.BlackCardRequestPacket;
import mc.Mitchellbrine.cah.network.CardRequestPacket;
import mc.Mitchellbrine.cah.network.GameJoinPacket;
import mc.Mitchellbrine.cah.network.GameRequestPacket;
import mc.Mitchellbrine.cah.network.IndexRequestPacket;
import mc.Mitchellbrine.cah.network.PacketHandler;
import mc.Mitchellbrine.cah.network.WhiteCardsRequestPacket;
import mc.Mitchellbrine.cah.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/**
 * Opens the screens and joins the game from the mod's key bindings.
 */
public class KeyHandler {

  @SubscribeEvent
  public void onKeyInput(InputEvent.KeyInputEvent event) {
    EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
    String name = player.func_70005_c_();
    if (ClientProxy.createGame.func_151468_f()) {
      // The game state first, so that Done knows whether a game runs
      PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(name));
      Minecraft.func_71410_x().func_147108_a(new GuiCreateGame(player));
    }
    if (ClientProxy.joinGame.func_151468_f()) {
      // Joining opens no screen, and the server ignores the request while no game runs.
      PacketHandler.INSTANCE.sendToServer(new GameJoinPacket(name));
    }
    if (ClientProxy.openCards.func_151468_f()) {
      // These requests refresh the cached state: GamePacket, BlackCardPacket, WhiteCardsPacket and
      // IndexPacket come back from the handlers shown, and CardPacket's handler is what fills
      // playersCards.
      PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(name));
      PacketHandler.INSTANCE.sendToServer(new BlackCardRequestPacket(name));
      PacketHandler.INSTANCE.sendToServer(new CardRequestPacket(name));
      PacketHandler.INSTANCE.sendToServer(new WhiteCardsRequestPacket(name));
      PacketHandler.INSTANCE.sendToServer(new IndexRequestPacket(name));
      // The screen is picked from the cached round state: 1, while the czar chooses, opens
      // GuiCardChoices, and any value below 1 opens GuiPlayerCards.
      Minecraft.func_71410_x().func_147108_a(CAHCachedData.roundState >= 1 ? new GuiCardChoices(player) : new GuiPlayerCards(player));
    }
  }
}
