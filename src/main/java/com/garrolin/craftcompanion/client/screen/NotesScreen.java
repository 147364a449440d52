/*
 * Scrollable list of note titles, built on BaseScreen's row helpers. Render, click and scroll each
 * fetch the note list again from the client CraftCompanion's note manager. Drawing and clicking
 * use the same visibility test and hit box, so a click always opens the row that is highlighted.
 * Back returns home and New opens an empty editor.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.core.note.Note;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class NotesScreen extends BaseScreen {
    public NotesScreen() {
        super(class_2561.method_43470("Notes"));
    }

    @Override
    protected void method_25426() {
        addFooterButton("Back", 0, 2, button ->
                this.field_22787.method_1507(new HomeScreen())
        );

        addFooterButton("New", 1, 2, button ->
                this.field_22787.method_1507(new NoteEditorScreen(null))
        );
    }

    @Override
    protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        List<Note> notes = CraftCompanionClient.getCraftCompanion()
                .getNoteManager()
                .getNotes();

        for (int i = 0; i < notes.size(); i++) {
            // Skips rows scrolled above the content area or pushed below the footer.
            if (!isRowVisible(i)) {
                continue;
            }

            Note note = notes.get(i);
            int y = getRowY(i);
            boolean hovered = isMouseOverRow(mouseX, mouseY, y);

            if (hovered) {
                guiGraphics.method_25294(
                        getContentX() - 6,
                        y - 4,
                        getContentX() + getContentWidth(),
                        y + 14,
                        getHoverColor()
                );
            }

            String prefix = hovered ? "▶ " : "  ";
            // The arrow prefix is included in the trimmed string, so it counts toward the content
            // width.
            String text = trimToWidth(prefix + note.getTitle(), getContentWidth());

            guiGraphics.method_25303(this.field_22793, text, getContentX(), y, 0xFFFFFFFF);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        List<Note> notes = CraftCompanionClient.getCraftCompanion()
                .getNoteManager()
                .getNotes();

        for (int i = 0; i < notes.size(); i++) {
            if (!isRowVisible(i)) {
                continue;
            }

            Note note = notes.get(i);
            int y = getRowY(i);

            // The first visible row under the mouse opens its editor. Rows end at most at footerY
            // - 18 + 14 = panelY + 212, above the footer buttons at panelY + 214, so a row hit
            // never takes a button click. A click that misses every row falls through to the
            // superclass.
            if (isMouseOverRow(mouseX, mouseY, y)) {
                this.field_22787.method_1507(new NoteEditorScreen(note));
                return true;
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int noteCount = CraftCompanionClient.getCraftCompanion()
                .getNoteManager()
                .getNotes()
                .size();

        // Always returns true, consuming the scroll event even when the list is too short to move.
        scrollList(verticalAmount, noteCount);
        return true;
    }
}
