/*
 * Sets up the mod's single network channel and binds each message class to a discriminator id and
 * the side whose handler runs it. Classes named as requests are handled on the server, and their
 * matching packets, with the next id up, on the client: 2/3, 4/5, 7/8, 9/10, 11/12 and 13/14. init
 * must run before any message is sent or received on INSTANCE.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketHandler {

  /**
   * Client and server must open the channel under the same name for messages to reach each other.
   */
  public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE
      .newSimpleChannel("CAH");

  public static void init() {
    // Each id must be unique on this channel and match on both sides; ids 0, 1, 6, 15, 16 and 17
    // are server-handled messages with no client-handled partner here.
    INSTANCE.registerMessage(CardChosenPacket.class, CardChosenPacket.class, 0,
        Side.SERVER);
    INSTANCE.registerMessage(GameCreationPacket.class,
        GameCreationPacket.class, 1, Side.SERVER);
    INSTANCE.registerMessage(GameJoinPacket.class, GameJoinPacket.class, 6,
        Side.SERVER);
    INSTANCE
            .registerMessage(MessagePacket.class, MessagePacket.class, 15,
                    Side.SERVER);
    INSTANCE.registerMessage(CardMessagePacket.class,
        CardMessagePacket.class, 16, Side.SERVER);
    INSTANCE
        .registerMessage(WinningCardPacket.class, WinningCardPacket.class, 17,
            Side.SERVER);

    // The handler's CardPacket reply is why CardPacket is registered for the client under id 3.
    INSTANCE.registerMessage(CardRequestPacket.class,
        CardRequestPacket.class, 2, Side.SERVER);
    INSTANCE.registerMessage(CardPacket.class, CardPacket.class, 3,
        Side.CLIENT);

    INSTANCE.registerMessage(GameRequestPacket.class,
        GameRequestPacket.class, 4, Side.SERVER);
    INSTANCE.registerMessage(GamePacket.class, GamePacket.class, 5,
        Side.CLIENT);

    INSTANCE.registerMessage(BlackCardRequestPacket.class,
        BlackCardRequestPacket.class, 7, Side.SERVER);
    INSTANCE.registerMessage(BlackCardPacket.class, BlackCardPacket.class, 8,
        Side.CLIENT);

    INSTANCE.registerMessage(WhiteCardsRequestPacket.class,
        WhiteCardsRequestPacket.class, 9, Side.SERVER);
    INSTANCE.registerMessage(WhiteCardsPacket.class, WhiteCardsPacket.class, 10,
        Side.CLIENT);

    INSTANCE.registerMessage(CardTextRequestPacket.class, CardTextRequestPacket.class, 11, Side.SERVER);
    INSTANCE.registerMessage(CardTextPacket.class, CardTextPacket.class, 12, Side.CLIENT);

    INSTANCE.registerMessage(IndexRequestPacket.class, IndexRequestPacket.class, 13, Side.SERVER);
    INSTANCE.registerMessage(IndexPacket.class, IndexPacket.class, 14, Side.CLIENT);

  }
}
