/*
 * Builds a new game on the client: pack codes typed into a text field are loaded through
 * CardcastReader into a list of decks. Done sends the creator's name, a max-points value and the
 * deck codes in a GameCreationPacket. The decks list and both text fields are created in the init
 * method, which must run before drawing, ticking or input touch them. Each tick enables Done only
 * while at least one deck is loaded and CAHCachedData.serverExists is false, and resets a
 * non-numeric max-points entry to "8"; hovering the disabled Done button lists the reasons.
 */
package mc.Mitchellbrine.cah.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mc.Mitchellbrine.cah.cardcast.CardcastReader;
import mc.Mitchellbrine.cah.client.CAHCachedData;
import mc.Mitchellbrine.cah.game.Deck;
import mc.Mitchellbrine.cah.network.GameCreationPacket;
import mc.Mitchellbrine.cah.network.PacketHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class GuiCreateGame extends GuiScreen {

    private EntityPlayer player;

    private GuiButton doneButton;

    private GuiTextField codeText;

    private GuiTextField maxPointsText;

    private GuiButton addButton;

    private List<Deck> decks;

    private final CardcastReader reader;

    /**
     * Tooltip lines shown while hovering the disabled Done button; the empty entry gives a blank
     * line between them.
     */
    private static final String[] issues = {"You can't create this game for either 2 reasons: ", "", "1. You don't have any packs selected", "or", "2. A game is already in-session!"};

    public GuiCreateGame(EntityPlayer player) {
        this.reader = new CardcastReader();
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_146292_n.add(this.doneButton = new GuiButton(0, this.field_146294_l / 2 - 4 - 150, this.field_146295_m / 4 + 120 + 35, 150, 20, I18n.func_135052_a("gui.done")));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 120 + 35, 150, 20, I18n.func_135052_a("gui.cancel")));
        this.codeText = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 75, 10, 150, 20);
        // Pack codes are capped at five characters, and this field takes keyboard focus first.
        this.codeText.func_146203_f(5);
        this.codeText.func_146195_b(true);
        this.maxPointsText = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 + 4, this.field_146295_m / 4 + 120 + 10, 20, 20);
        // Two characters cap max points at 99; the field starts at "8" without focus.
        this.maxPointsText.func_146203_f(2);
        this.maxPointsText.func_146195_b(false);
        this.maxPointsText.func_146189_e(true);
        this.maxPointsText.func_146180_a("8");
        this.field_146292_n.add(this.addButton = new GuiButton(2, this.field_146294_l / 2 + 77, 10, 75, 20, I18n.func_135052_a("gui.cah.addPack")));
        // Created anew on each init, so the list starts empty whenever the screen is initialised.
        this.decks = new ArrayList<Deck>();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.codeText.func_146194_f();
        this.maxPointsText.func_146194_f();
        // Opaque black panel behind the deck list, from x w/2 - 151 to w/2 + 152 and y 50 to 188.
        func_73734_a(this.field_146294_l / 2 - 151, 50, this.field_146294_l / 2 + 152, 188, -16777216);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        int yPosition = 52;
        // Draws one 10-pixel line per loaded deck starting at y 52, with names and card counts
        // read straight from each Deck.
        for (Deck deck : this.decks) {
            this.field_146289_q.func_78261_a("- " + deck.getName() + " (" + deck.getBlackCards().size() + " black cards, " + deck.getWhiteCards().size() + " white cards)", this.field_146294_l / 2 - 150, yPosition, 16777215);
            yPosition += 10;
        }
        // Hit test on the Done button's bounds, applied only while the button is disabled.
        if ((!this.doneButton.field_146124_l && mouseX >= this.doneButton.field_146128_h && mouseX <= this.doneButton.field_146128_h + this.doneButton.field_146120_f) && (mouseY >= this.doneButton.field_146129_i && mouseY <= this.doneButton.field_146129_i + this.doneButton.field_146121_g)) {
            this.func_146283_a(Arrays.asList(issues), mouseX, mouseY);
        }
        if ((mouseX >= this.maxPointsText.field_146209_f && mouseX <= this.maxPointsText.field_146209_f + this.maxPointsText.field_146218_h) && (mouseY >= this.maxPointsText.field_146210_g && mouseY <= this.maxPointsText.field_146210_g + this.maxPointsText.field_146219_i)) {
            List<String> strings = new ArrayList<String>();
            strings.add("Max Points");
            this.func_146283_a(strings, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case 0: {
                System.out.println("Done button pressed!");
                List<String> packCodes = new ArrayList<String>();
                for (Deck deck : this.decks) {
                    System.out.println("- " + deck.getName() + " (" + deck.getBlackCards().size() + " black cards, " + deck.getWhiteCards().size() + " white cards)");
                    // Only the codes go to the server; the loaded card lists stay on the client.
                    // Duplicates are kept, so a pack added twice sends its code twice.
                    packCodes.add(deck.getCode());
                }
                // An empty field falls back to the default of 8
                String maxText = this.maxPointsText.func_146179_b();
                int maxPoints = maxText.isEmpty() ? 8 : Integer.parseInt(maxText);
                PacketHandler.INSTANCE.sendToServer(new GameCreationPacket(this.player.func_70005_c_(), maxPoints, packCodes));
                // Closes the screen right after sending, without waiting for any reply.
                this.field_146297_k.field_71439_g.func_71053_j();
                break;
            }
            case 1: {
                this.field_146297_k.field_71439_g.func_71053_j();
                break;
            }
            case 2: {
                if (!codeText.func_146179_b().isEmpty()) {
                    // On success the code field is cleared for the next entry; when loadSet
                    // returns null the deck list is unchanged and the typed code stays for
                    // correction.
                    Deck deck = this.reader.loadSet(this.codeText.func_146179_b());
                    if (deck != null) {
                        this.decks.add(deck);
                        this.codeText.func_146180_a("");
                    }
                }
                break;
            }
        }
        super.func_146284_a(button);
    }

    @Override
    public void func_73876_c() {
        // Advances both fields' cursor blink each tick.
        this.codeText.func_146178_a();
        this.maxPointsText.func_146178_a();
        // Recomputed every tick, so adding the first deck or a change in the cached serverExists
        // flips Done without other calls.
        this.doneButton.field_146124_l = (this.decks.size() > 0 && !CAHCachedData.serverExists);
        if (!this.maxPointsText.func_146179_b().isEmpty()) {
            try {
                // The parse only tests the text: "12" is kept, while "1x" or "-" throws and the
                // field goes back to "8".
                Integer.parseInt(this.maxPointsText.func_146179_b());
            } catch (NumberFormatException ex) {
                this.maxPointsText.func_146180_a("8");
            }
        }
    }

    @Override
    protected void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        // Forwarding the click lets each field take or drop focus depending on whether the click
        // hits it.
        this.codeText.func_146192_a(x, y, button);
        this.maxPointsText.func_146192_a(x, y, button);
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        // Both fields receive every key, but only the focused one takes typed input.
        this.codeText.func_146201_a(typedChar, keyCode);
        this.maxPointsText.func_146201_a(typedChar, keyCode);
        // Escape acts like the cancel button
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // super is not called in this method, so Escape does nothing beyond this. Cancel is
            // found by its id in the button list and goes through the normal click handler, which
            // closes the screen.
            for (GuiButton button : this.field_146292_n) {
                if (button.field_146127_k == 1) {
                    this.func_146284_a(button);
                    break;
                }
            }
        }
        // Enter adds the typed pack code.
        if (keyCode == Keyboard.KEY_RETURN && !codeText.func_146179_b().isEmpty()) {
            this.func_146284_a(this.addButton);
        }
    }
}
