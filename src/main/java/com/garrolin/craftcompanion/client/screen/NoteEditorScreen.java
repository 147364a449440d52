/*
 * Editor for one note. A null note means create mode: it changes the title and the footer to
 * Cancel/Save instead of Delete/Cancel/Save, and makes saving create a note instead of updating
 * one. Both fields are filled from the note when there is one. Saving trims both values and
 * ignores a blank title. It then creates or updates through the client CraftCompanion's note
 * manager, calls that instance's save, and returns to a fresh NotesScreen. Delete likewise
 * removes, saves and returns.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.client.widget.MultiLineEditBox;
import com.garrolin.craftcompanion.core.note.Note;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;

@Environment(EnvType.CLIENT)
public class NoteEditorScreen extends BaseScreen {
    private final Note note;
    private class_342 titleField;
    private MultiLineEditBox contentField;

    public NoteEditorScreen(Note note) {
        super(class_2561.method_43470(note == null ? "New Note" : "Edit Note"));
        this.note = note;
    }

    @Override
    protected void method_25426() {
        // The title label is drawn at contentY and this field 12 pixels below it; the content
        // label sits at +44 and the content box at +56, 80 pixels tall.
        this.titleField = new class_342(
                this.field_22793,
                getContentX(),
                getContentY() + 12,
                getContentWidth(),
                20,
                class_2561.method_43470("Note title")
        );
        this.titleField.method_1880(64);
        this.titleField.method_47404(class_2561.method_43470("Title"));

        if (this.note != null) {
            this.titleField.method_1852(note.getTitle());
        }

        this.method_37063(this.titleField);

        this.contentField = new MultiLineEditBox(
                this.field_22793,
                getContentX(),
                getContentY() + 56,
                getContentWidth(),
                80,
                class_2561.method_43470("Note content")
        );

        if (this.note != null) {
            this.contentField.setValue(note.getContent());
        }

        this.method_37063(this.contentField);

        if (this.note != null) {
            // Deletes at once, with no confirmation step, and persists the change before returning
            // to the list.
            addFooterButton("Delete", 0, 3, button -> {
                CraftCompanionClient.getCraftCompanion()
                        .getNoteManager()
                        .removeNote(note);

                CraftCompanionClient.getCraftCompanion().save();
                this.field_22787.method_1507(new NotesScreen());
            });

            addFooterButton("Cancel", 1, 3, button ->
                    this.field_22787.method_1507(new NotesScreen())
            );

            addFooterButton("Save", 2, 3, button -> saveNote());
        } else {
            addFooterButton("Cancel", 0, 2, button ->
                    this.field_22787.method_1507(new NotesScreen())
            );

            addFooterButton("Save", 1, 2, button -> saveNote());
        }

        // Runs last, after every widget has been added, and targets the title field.
        this.method_48265(this.titleField);
        this.titleField.method_25365(true);
    }

    @Override
    protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        guiGraphics.method_25303(this.field_22793, "Title:", getContentX(), getContentY(), getLabelColor());
        // Both labels use getLabelColor, so they animate in eli mode.
        guiGraphics.method_25303(this.field_22793, "Content:", getContentX(), getContentY() + 44, getLabelColor());
    }

    private void saveNote() {
        String title = this.titleField.method_1882().trim();
        String content = this.contentField.getValue().trim();

        // A blank title after trimming makes Save do nothing and keeps the editor open. An empty
        // content value is still accepted.
        if (title.isEmpty()) {
            return;
        }

        if (this.note == null) {
            CraftCompanionClient.getCraftCompanion()
                    .getNoteManager()
                    .createNote(title, content);
        } else {
            CraftCompanionClient.getCraftCompanion()
                    .getNoteManager()
                    .updateNote(this.note, title, content);
        }

        // Called on both the create and the update path, so either change is persisted before the
        // list reopens.
        CraftCompanionClient.getCraftCompanion().save();
        this.field_22787.method_1507(new NotesScreen());
    }
}
