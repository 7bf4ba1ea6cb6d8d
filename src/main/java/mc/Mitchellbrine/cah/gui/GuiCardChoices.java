/*
 * Shows the submitted white-card sets for a round as numbered buttons under the black card. Once a
 * set has been clicked, it fills the black card's blanks with the texts cached in
 * CAHCachedData.lastWhiteCard. A plain click sends CardTextRequestPacket for that button's index
 * and records it in indexChosen; a shift-click by the czar sends WinningCardPacket instead and
 * closes the screen. Each tick polls game state on every fifth world tick and closes the screen
 * when roundState drops below 1. Every call to the close hook sends four refresh requests to the
 * server.
 */
package mc.Mitchellbrine.cah.gui;

import java.util.regex.Matcher;

import mc.Mitchellbrine.cah.client.CAHCachedData;
import mc.Mitchellbrine.cah.network.BlackCardRequestPacket;
import mc.Mitchellbrine.cah.network.CardRequestPacket;
import mc.Mitchellbrine.cah.network.CardTextRequestPacket;
import mc.Mitchellbrine.cah.network.GameRequestPacket;
import mc.Mitchellbrine.cah.network.PacketHandler;
import mc.Mitchellbrine.cah.network.WhiteCardsRequestPacket;
import mc.Mitchellbrine.cah.network.WinningCardPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiCardChoices extends GuiScreen {

    private EntityPlayer player;

    /**
     * Index of the last clicked set, or -1 before any click; while it is -1 the draw method shows
     * the bare black card text.
     */
    private int indexChosen;

    private ResourceLocation blackCard;

    public GuiCardChoices(EntityPlayer player) {
        this.indexChosen = -1;
        this.blackCard = new ResourceLocation("CAHMod:textures/gui/blackCard.png");
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        for (int i = 0; i < CAHCachedData.whiteCards; i++) {
            // Button id i doubles as the set index sent to the server, and the label is one-based:
            // i = 2 gives id 2 at x 60 labelled "3". With whiteCards at 0 or less no buttons are
            // added.
            this.field_146292_n.add(new GuiButton(i, 30 * i, 30, 20, 20, (i + 1) + ""));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        String clickString = "(Click to view";
        if (CAHCachedData.isCzar) {
            clickString += ", Shift-Click to select winner)";
        } else {
            clickString += ")";
        }
        this.func_73732_a(this.field_146289_q, "Choose a Winner", this.field_146294_l / 2, 4, 16777215);
        this.func_73732_a(this.field_146289_q, clickString, this.field_146294_l / 2, 12, 16777215);
        // The card is drawn at full scale, 64 by 128, with its left edge at half the screen width
        // minus 32 and its top at y 50.
        this.drawTexturedRect(this.blackCard, this.field_146294_l / 2 - 32, 50, 0, 0, 64, 128, 64, 128, 1.0);
        // Text is drawn at half scale so it fits the card, so the coordinates below are doubled;
        // the matching glScalef(2) after the text restores full scale for the buttons drawn by
        // super.
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        // Filled text is shown only after a click and while the cached white texts are non-empty;
        // otherwise the raw black card text is drawn.
        if (this.indexChosen != -1 && CAHCachedData.lastWhiteCard != null && CAHCachedData.lastWhiteCard.size() != 0) {
            String finalString = CAHCachedData.blackCard;
            // Fill each blank of the black card with the chosen white card texts in order
            for (String whiteCard : CAHCachedData.lastWhiteCard) {
                // quoteReplacement keeps any $ or \ in card text literal. Each text fills only the
                // next blank, so texts beyond the number of blanks change nothing and unfilled
                // blanks stay as underscores.
                finalString = finalString.replaceFirst("____", Matcher.quoteReplacement(whiteCard));
            }
            // A white text with its own full stop placed before the card's full stop gives "..":
            // for example, "a cat." put into "____." yields "a cat..", which is trimmed to "a
            // cat.".
            if (finalString.endsWith("..")) {
                finalString = finalString.substring(0, finalString.length() - 1);
            }
            // Under half scale, x (w/2 - 32) * 2 + 3 lands 1.5 pixels inside the card's left edge,
            // y 110 lands at 55 (5 below the card top), and wrap width 128 equals the card's
            // 64-pixel width.
            this.field_146289_q.func_78279_b(finalString, (this.field_146294_l / 2 - 32) * 2 + 3, 110, 128, 16777215);
        } else {
            this.field_146289_q.func_78279_b(CAHCachedData.blackCard, (this.field_146294_l / 2 - 32) * 2 + 3, 110, 128, 16777215);
        }
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }


    /**
     * Returning false keeps a single-player game running behind the screen, so the world clock
     * used by the tick polling keeps advancing.
     */
    public boolean func_73868_f() {
        return false;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        // Only a czar's shift-click picks a winner; a non-czar shift-click falls through to the
        // same view request as a plain click.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
            if (CAHCachedData.isCzar) {
                PacketHandler.INSTANCE.sendToServer(new WinningCardPacket(button.field_146127_k));
                // Calls this screen's close hook directly, which sends the refresh requests, then
                // closes the screen from the player side.
                Minecraft.func_71410_x().field_71462_r.func_146281_b();
                Minecraft.func_71410_x().field_71439_g.func_71053_j();
            } else {
                PacketHandler.INSTANCE.sendToServer(new CardTextRequestPacket(button.field_146127_k));
                this.indexChosen = button.field_146127_k;
            }
        } else {
            PacketHandler.INSTANCE.sendToServer(new CardTextRequestPacket(button.field_146127_k));
            this.indexChosen = button.field_146127_k;
        }
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        // On close, asks the server by player name for the hand, game state, black card and
        // submitted white cards.
        PacketHandler.INSTANCE.sendToServer(new CardRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new BlackCardRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        PacketHandler.INSTANCE.sendToServer(new WhiteCardsRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Uses total world time, so over times 100 to 105 a GameRequestPacket goes out only at 100
        // and 105.
        if (Minecraft.func_71410_x().field_71441_e.func_82737_E() % 5L == 0L) {
            PacketHandler.INSTANCE.sendToServer(new GameRequestPacket(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        }
        // When the cached roundState is below 1 the screen closes itself with the same two calls
        // used after a winner is picked.
        if (CAHCachedData.roundState < 1) {
            Minecraft.func_71410_x().field_71462_r.func_146281_b();
            Minecraft.func_71410_x().field_71439_g.func_71053_j();
        }
    }

    /**
     * Binds the texture and draws one quad of width and height times scale. The texture
     * coordinates come from int divisions: u 0, width 64 and image width 64 give minU 0 and maxU
     * 1, the whole image, and scale 1.0 draws it 64 by 128.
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
}
