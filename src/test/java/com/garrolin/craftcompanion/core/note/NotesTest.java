/*
 * Covers notes from the editor to the save file and back, including making, editing, cancelling
 * and deleting them and a restart that reloads them. It also covers the list's scrolling and the
 * content box on its own, and drives the screens through TestGame's clicks and typed text.
 */
package com.garrolin.craftcompanion.core.note;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrolin.craftcompanion.TestGame;
import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.client.widget.MultiLineEditBox;

import java.nio.file.Files;

import net.minecraft.class_2561;
import net.minecraft.class_327;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class NotesTest {

    @Test
    void notesAreWrittenEditedAndDeletedInTheEditor() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");
        game.widget("Notes");
        game.widget("New");
        // With the title still empty, Save keeps the editor open.
        assertTrue(game.widget("Save").startsWith("screen NoteEditorScreen"));

        game.widget("Title");
        game.send("type Base");
        game.send("click 100 120");
        game.send("type line one");
        // Enter in the content box starts a second line, which the editor later draws as a text of
        // its own.
        game.send("key 257");
        game.send("type line two");
        assertTrue(game.widget("Save").contains("  Base\""), game.screen());

        String editor = game.row("Base", 0);
        assertTrue(editor.contains("field \"Base\"") && editor.contains("\"line one\"") && editor.contains("\"line two\""), editor);
        // Typed text goes into the title field after Base, and Cancel must leave the listed title
        // unchanged.
        game.send("type  camp");
        assertTrue(game.widget("Cancel").contains("  Base\""));
        game.row("Base", 0);
        game.send("type  camp");
        game.widget("Save");

        // A restart rebuilds everything from the save file, so finding Base camp afterwards proves
        // that Save wrote it.
        game = TestGame.restart();
        game.send("key 67");
        game.widget("Notes");
        game.row("Base camp", 0);
        assertFalse(game.widget("Delete").contains("Base"));
        assertFalse(Files.readString(TestGame.SAVE_FILE).contains("Base"));
    }

    @Test
    void theListScrollsWhenLongerThanThePanelAndBackGoesHome() throws Exception {
        TestGame game = TestGame.fresh();
        for (int i = 1; i <= 12; i++) {
            CraftCompanionClient.getCraftCompanion().getNoteManager().createNote("Note " + i, "");
        }
        game.send("key 67");

        String list = game.widget("Notes");
        // The closing quote keeps Note 1 from matching Note 10, 11 or 12; with twelve notes, the
        // first page shows Note 1 but not Note 10.
        assertTrue(list.contains("Note 1\"") && !list.contains("Note 10\""), list);
        list = game.send("scroll -1");
        assertTrue(!list.contains("Note 1\"") && list.contains("Note 10\""), list);
        assertTrue(game.widget("Back").startsWith("screen HomeScreen"));
    }

    @Test
    void theContentBoxStartsNewLinesAndDeletes() {
        MultiLineEditBox box = new MultiLineEditBox(new class_327(), 0, 0, 100, 40, class_2561.method_43470("Content"));
        box.method_25400('a', 0);
        box.method_25404(GLFW.GLFW_KEY_ENTER, 0, 0);
        box.method_25400('b', 0);
        assertEquals("a\nb", box.getValue());

        box.method_25404(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        // The first Backspace removes b and the second removes the line break.
        box.method_25404(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        assertEquals("a", box.getValue());
    }
}
