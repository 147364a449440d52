/*
 * Main menu. Three stacked buttons open the quest book list, the statistics screen and the notes
 * screen. The footer holds Exit (method_25419) and About. Typed letters are also collected into a
 * sliding window and compared with ELI_CODE. A match switches on the shared static eliMode, which
 * changes label colours on every screen and makes renderContent show a banner above the footer.
 */
package com.garrolin.craftcompanion.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HomeScreen extends BaseScreen {
    private static final String ELI_CODE = "wwssadadba";
    /**
     * Kept per instance, so reopening the home screen discards any partial sequence.
     */
    private String eliInput = "";

    public HomeScreen() {
        super(class_2561.method_43470("Craft Companion"));
    }

    @Override
    public void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        if (eliMode) {
            guiGraphics.method_25300(
                    this.field_22793,
                    "✨ eli Mode ✨",
                    this.field_22789 / 2,
                    getFooterY() - 42,
                    0xFFFF55FF
            );
        }
    }

    @Override
    protected void method_25426() {
        addMenuButton("Quest Books", 0, button -> {
            this.field_22787.method_1507(new QuestBookListScreen());
        });

        addMenuButton("Quest Statistics", 1, button -> {
            this.field_22787.method_1507(new StatisticsScreen());
        });

        addMenuButton("Notes", 2, button -> {
            this.field_22787.method_1507(new NotesScreen());
        });

        addFooterButton("Exit", 0, 2, button -> this.method_25419());

        addFooterButton("About", 1, 2, button ->
                this.field_22787.method_1507(new AboutScreen())
        );
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        // Lower-casing first means upper-case letters count toward the sequence too.
        char typed = Character.toLowerCase(codePoint);

        // Non-letters go straight to the superclass and leave the collected sequence untouched.
        if (!Character.isLetter(typed)) {
            return super.method_25400(codePoint, modifiers);
        }

        eliInput += typed;

        // Keeps only the last ten letters. For example, after eleven letters the oldest one is
        // dropped, so a match can start anywhere in the typed stream.
        if (eliInput.length() > ELI_CODE.length()) {
            eliInput = eliInput.substring(eliInput.length() - ELI_CODE.length());
        }

        // On a match the flag is set and the buffer cleared, and the key is consumed instead of
        // being passed on.
        if (eliInput.equals(ELI_CODE)) {
            eliMode = true;
            eliInput = "";
            return true;
        }

        return super.method_25400(codePoint, modifiers);
    }
}
