/*
 * Checks quest books end to end through TestGame, starting with the sample book written on first
 * start and the older array file form. It then covers making, renaming and deleting books;
 * sorting, ticking and editing quests; the statistics; when a book counts as completed; and that
 * saving quests keeps the notes. Most checks read both the drawn screen and the save file.
 */
package com.garrolin.craftcompanion.core.quest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrolin.craftcompanion.TestGame;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class QuestBooksTest {

    @Test
    void firstStartWritesTheSampleBookAndALaterStartLoadsTheOlderFileForm() throws Exception {
        TestGame.fresh();
        String saved = Files.readString(TestGame.SAVE_FILE);
        assertTrue(saved.contains("\"Getting Started\""), saved);
        // Splitting gives one piece more than there are title keys, so five keys, one per sample
        // quest, leave six pieces.
        assertEquals(5, saved.split("\"title\"").length - 1);

        // The older form is a bare array of books, and once it is loaded the file is written again
        // as an object, as the last check shows.
        Files.writeString(TestGame.SAVE_FILE, "[{\"name\": \"Old Book\", \"quests\": []}]");
        TestGame game = TestGame.restart();
        game.send("key 67");

        String list = game.widget("Quest Books");
        assertTrue(list.contains("Old Book") && !list.contains("Getting Started"), list);
        assertTrue(Files.readString(TestGame.SAVE_FILE).startsWith("{"));
    }

    @Test
    void booksAreMadeRenamedAndDeletedFromTheList() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");
        game.widget("Quest Books");
        game.widget("New");

        game.send("type   ");
        // A name of only spaces is refused, so Enter leaves the editor open.
        assertTrue(game.send("key 257").startsWith("screen QuestBookEditorScreen"));
        game.send("type Mining");
        assertTrue(game.widget("Save").contains("  Mining\""));
        assertTrue(Files.readString(TestGame.SAVE_FILE).contains("\"Mining\""));

        game.row("Mining", 0);
        game.widget("Rename");
        game.send("type  Caves");
        // The rename field starts with the current name, so the typed Caves follows Mining, and
        // Enter confirms the rename.
        assertTrue(game.send("key 257").contains("  Mining Caves\""));

        game.row("Mining Caves", 0);
        assertFalse(game.widget("Delete").contains("Mining"));
        assertFalse(Files.readString(TestGame.SAVE_FILE).contains("Mining"));
    }

    @Test
    void questsSortTickAndEditInsideABook() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");
        game.widget("Quest Books");
        String book = game.row("Getting Started", 0);
        assertOrder(book, "Left-click", "Right-click", "Use New", "Check Statistics", "Open Notes");

        // A completed quest is drawn grey with the tick. Clicking it again after the restart moves
        // it from y 116 back up to y 44, and the next click completes it again.
        String completed = "text \"Left-click a quest to complete it ✓\" at 133,116 #888888";
        assertTrue(game.row("Left-click", 0).contains(completed), game.screen());
        game = TestGame.restart();
        game.send("key 67");
        game.widget("Quest Books");
        assertTrue(game.row("Getting Started", 0).contains(completed), game.screen());
        assertTrue(game.row("Left-click", 0).contains("text \"Left-click a quest to complete it\" at 133,44"));
        game.row("Left-click", 0);

        // Mouse button 1 opens the quest editor instead of ticking the quest.
        assertTrue(game.row("Use New", 1).contains("field \"Use New to add your own quests\""), game.screen());
        game.widget("Urgent");
        game.widget("Save");
        game.widget("New");
        game.send("type Dig a mine");
        game.widget("High");
        // The expected order puts active quests first, with Urgent before High, and puts the
        // completed quest last.
        assertOrder(game.widget("Save"), "Use New", "Dig a mine", "Right-click", "Check Statistics", "Open Notes", "Left-click");

        game.row("Dig a mine", 1);
        assertFalse(game.widget("Delete").contains("Dig a mine"));
    }

    @Test
    void statisticsCountWhatTheBooksHold() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");
        game.widget("Quest Books");
        game.widget("New");
        game.send("type Empty");
        game.widget("Save");
        game.row("Getting Started", 0);
        game.row("Left-click", 0);
        game.widget("Back");
        game.widget("Back");

        String statistics = game.widget("Quest Statistics");

        // One of five quests is done, so completion is 1 * 100 / 5 = 20%. The empty book is
        // counted but is not completed, and Getting Started still has four active quests.
        for (String line : List.of("Quest Books: 2", "Completed Books: 0", "Total Quests: 5", "Completed: 1",
                "Active: 4", "Completion: 20%", "Low: 2", "Medium: 2", "High: 1", "Urgent: 0")) {
            assertTrue(statistics.contains("\"" + line + "\""), line + " in\n" + statistics);
        }
    }

    @Test
    void aBookIsCompletedOnlyWhenItHoldsQuestsAndAllAreDone() {
        QuestBook book = new QuestBook("Book");
        assertFalse(book.isCompleted());

        Quest quest = new Quest("Quest", Priority.LOW);
        book.addQuest(quest);
        assertFalse(book.isCompleted());

        quest.toggleCompleted();
        assertTrue(book.isCompleted());
    }

    @Test
    void questChangesKeepTheNotesOnDisk() throws Exception {
        TestGame.fresh();
        // The file's book list is empty, yet the sample book is still drawn to click, and the
        // later restart shows that saving the quest kept the note.
        Files.writeString(TestGame.SAVE_FILE, "{\"questBooks\": [], \"notes\": [{\"title\": \"Base\", \"content\": \"x\"}]}");

        TestGame game = TestGame.restart();
        game.send("key 67");
        game.widget("Quest Books");
        game.row("Getting Started", 0);
        game.row("Left-click", 0);

        game = TestGame.restart();
        game.send("key 67");
        assertTrue(game.widget("Notes").contains("  Base\""));
    }

    private static void assertOrder(String screen, String... titles) {
        // Starting at -1 lets the first title sit at index 0, and a missing title gives -1 from
        // indexOf, so it fails the check too.
        int previous = -1;
        for (String title : titles) {
            int index = screen.indexOf("\"" + title);
            assertTrue(index > previous, title + " out of order in\n" + screen);
            previous = index;
        }
    }
}
