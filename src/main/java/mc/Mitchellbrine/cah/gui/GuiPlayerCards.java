/*
 * Shows the player's hand from CAHCachedData.playersCards as eight white cards in two rows of
 * four. Each card has a "+" button whose id is that card's hand index, and the screen also shows
 * the current points and, while roundState is 0, the black card. Each tick re-requests missing
 * hand or game data and closes the screen if it is still missing. It then enables the buttons only
 * when the player may submit and disables any index already in CAHCachedData.indexesSubmitted. A
 * click sends CardChosenPacket with the button's index, disables that button at once and asks the
 * server for fresh data.
 */
package mc.Mitchellbrine.cah.gui;

import mc.Mitchellbrine.cah.client.CAHCachedData;
import mc.Mitchellbrine.cah.network.BlackCardRequestPacket;
import mc.Mitchellbrine.cah.network.CardChosenPacket;
import mc.Mitchellbrine.cah.network.CardRequestPacket;
import mc.Mitchellbrine.cah.network.GameRequestPacket;
import mc.Mitchellbrine.cah.network.IndexRequestPacket;
import mc.Mitchellbrine.cah.network.PacketHandler;
import mc.Mitchellbrine.cah.network.WhiteCardsRequestPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiPlayerCards extends GuiScreen {

    private EntityPlayer player;

    private ResourceLocation blackCard;

    private ResourceLocation whiteCard;

    private ResourceLocation blueCard;

    private GuiButton card1;

    private GuiButton card2;

    private GuiButton card3;

    private GuiButton card4;

    private GuiButton card5;

    private GuiButton card6;

    private GuiButton card7;

    private GuiButton card8;

    /**
     * Set by the first tick that finds hand or game data missing and never cleared, so from then
     * on any tick with data missing closes the screen after sending its requests.
     */
    private boolean requested;

    public GuiPlayerCards(EntityPlayer player) {
        this.blackCard = new ResourceLocation("CAHMod:textures/gui/blackCard.png");
        this.whiteCard = new ResourceLocation("CAHMod:textures/gui/whiteCard.png");
        this.blueCard = new ResourceLocation("CAHMod:textures/gui/selectedCard.png");
        this.player = player;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        for (int yy = 0; yy < 2; ++yy) {
            for (int i = 0; i < 4; ++i) {
                // Cards are drawn at half scale, 32 by 64 each, on a 64-pixel column step with
                // rows at y 30 and y 150.
                this.drawTexturedRect(this.whiteCard, 64 * i, 30 + 120 * yy, 0, 0, 64, 128, 64, 128, 0.5);
            }
        }
        this.func_73732_a(this.field_146289_q, "Your Hand", this.field_146294_l / 2, 4, 16777215);
        this.func_73732_a(this.field_146289_q, "Points: " + CAHCachedData.points, this.field_146294_l / 2, 12, 16777215);
        for (int yy = 0; yy < 2; ++yy) {
            // Half-scale text coordinates: y 65 and 305 map to screen y 32.5 and 152.5, just
            // inside each card row.
            int yHeight = 65 + 240 * yy;
            for (int i = 0; i < 4; ++i) {
                // Scale is halved and restored around each card, so every text call starts from
                // full scale.
                GL11.glScalef(0.5f, 0.5f, 0.5f);
                // The top row shows indexes 0 to 3 and the bottom row 4 to 7, matching the button
                // ids.
                int cardNumber = i;
                if (yy != 0) {
                    cardNumber = 4 + i;
                }
                // Any missing list, card or message shows the placeholder instead of the card
                // text.
                if (CAHCachedData.playersCards != null && CAHCachedData.playersCards.get(cardNumber) != null && CAHCachedData.playersCards.get(cardNumber).getCardMessage() != null) {
                    // x 128 * i + 5 maps to 64 * i + 2.5 on screen, and wrap width 63 keeps lines
                    // within the 32-pixel card; colour 0 draws black text on the white card.
                    Minecraft.func_71410_x().field_71466_p.func_78279_b(CAHCachedData.playersCards.get(cardNumber).getCardMessage(), 128 * i + 5, yHeight, 63, 0);
                } else {
                    Minecraft.func_71410_x().field_71466_p.func_78279_b("<Not Available>", 128 * i + 5, yHeight, 63, 0);
                }
                GL11.glScalef(2f, 2f, 2f);
            }
        }
        // The black card is shown only while roundState is exactly 0 and the cached text is not
        // "missingno", compared ignoring case.
        if (!CAHCachedData.blackCard.equalsIgnoreCase("missingno") && CAHCachedData.roundState == 0) {
            GL11.glColor4f(1F, 1F, 1F, 1F);
            this.drawTexturedRect(this.blackCard, 320.0, 30.0, 0, 0, 64, 128, 64, 128, 1.0);
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            // At half scale, (646, 66) is (323, 33), 3 pixels inside the card drawn at (320, 30),
            // and wrap width 128 spans its 64-pixel width.
            Minecraft.func_71410_x().field_71466_p.func_78279_b(CAHCachedData.blackCard, 646, 66, 128, 16777215);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Ids 0 to 7 are the hand indexes sent in CardChosenPacket and matched against
        // indexesSubmitted. x 5, 70, 133 and 200 place each button over the card columns starting
        // at 0, 64, 128 and 192.
        card1 = new GuiButton(0, 5, 100, 20, 20, "+");
        card2 = new GuiButton(1, 70, 100, 20, 20, "+");
        card3 = new GuiButton(2, 133, 100, 20, 20, "+");
        card4 = new GuiButton(3, 200, 100, 20, 20, "+");
        card5 = new GuiButton(4, 5, 215, 20, 20, "+");
        card6 = new GuiButton(5, 70, 215, 20, 20, "+");
        card7 = new GuiButton(6, 133, 215, 20, 20, "+");
        card8 = new GuiButton(7, 200, 215, 20, 20, "+");
        this.field_146292_n.add(card1);
        this.field_146292_n.add(card2);
        this.field_146292_n.add(card3);
        this.field_146292_n.add(card4);
        this.field_146292_n.add(card5);
        this.field_146292_n.add(card6);
        this.field_146292_n.add(card7);
        this.field_146292_n.add(card8);
    }

    /**
     * Binds the texture and draws one quad of width and height times scale. With u 0, width 64 and
     * image width 64, the int divisions give the full 0 to 1 range, and scale 0.5 draws the 64 by
     * 128 image at 32 by 64.
     */
    private void drawTexturedRect(ResourceLocation texture, double x, double y, int u, int v, int width, int height, int imageWidth, int imageHeight, double scale) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        final double minU = u / imageWidth;
        final double maxU = (u + width) / imageWidth;
        final double minV = v / imageHeight;
        final double maxV = (v + height) / imageHeight;
        Tessellator tesselator = Tessellator.field_78398_a;
        tesselator.func_78382_b();
        tesselator.func_78374_a(x + scale * width, y + scale * height, 0.0, maxU, maxV);
        tesselator.func_78374_a(x + scale * width, y, 0.0, maxU, minV);
        tesselator.func_78374_a(x, y, 0.0, minU, minV);
        tesselator.func_78374_a(x, y + scale * height, 0.0, minU, maxV);
        tesselator.func_78381_a();
    }

    /**
     * Returning false keeps a single-player game running behind the screen.
     */
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Without hand data or a running game it requests the data again, then closes the screen
        // if that data is still missing a tick after a request.
        if (CAHCachedData.playersCards == null || !CAHCachedData.serverExists) {
            // These requests go out on every tick the data is missing, not only the first.
            PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(player.func_70005_c_()));
            PacketHandler.INSTANCE.sendToServer(new BlackCardRequestPacket(player.func_70005_c_()));
            PacketHandler.INSTANCE.sendToServer(new CardRequestPacket(player.func_70005_c_()));
            if (requested && (CAHCachedData.playersCards == null || !CAHCachedData.serverExists)) field_146297_k.field_71439_g.func_71053_j();
            requested = true;
        }
        // Buttons are usable only before this player has submitted, when they are not the czar and
        // while roundState is 0 or below; otherwise all eight are disabled.
        if (!CAHCachedData.hasInputted && !CAHCachedData.isCzar && CAHCachedData.roundState <= 0) {
            card1.field_146124_l = card2.field_146124_l = card3.field_146124_l = card4.field_146124_l = card5.field_146124_l = card6.field_146124_l = card7.field_146124_l = card8.field_146124_l = true;
        } else {
            card1.field_146124_l = card2.field_146124_l = card3.field_146124_l = card4.field_146124_l = card5.field_146124_l = card6.field_146124_l = card7.field_146124_l = card8.field_146124_l = false;
        }
        // Cards already submitted this round stay disabled
        if (CAHCachedData.indexesSubmitted.length > 0) {
            // This runs after the blanket enable above, which would otherwise turn submitted cards
            // back on every tick. Matching is by button id, which equals the hand index.
            for (int index : CAHCachedData.indexesSubmitted) {
                for (GuiButton button : this.field_146292_n) {
                    if (button.field_146127_k == index) {
                        button.field_146124_l = false;
                    }
                }
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        PacketHandler.INSTANCE.sendToServer(new CardChosenPacket(player.func_70005_c_(), button.field_146127_k));
        // Disabled at once so a repeat click cannot resend before the next tick recomputes the
        // buttons from cached state.
        button.field_146124_l = false;
        // After each pick, asks the server by player name for fresh hand, game, black card, white
        // card and index data.
        PacketHandler.INSTANCE.sendToServer(new CardRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new BlackCardRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new WhiteCardsRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new IndexRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
    }
}
