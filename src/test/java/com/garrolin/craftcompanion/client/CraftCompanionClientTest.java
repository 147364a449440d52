/*
 * Starts the game afresh for each test and checks the home screen: which key opens it, where each
 * of its buttons leads, the About screen's icon and the typed sequence that turns a mode on. Every
 * check reads the text that the draw context records.
 */
package com.garrolin.craftcompanion.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrolin.craftcompanion.TestGame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CraftCompanionClientTest {

    @Test
    void onlyTheBoundKeyOpensTheHomeScreen() throws Exception {
        TestGame game = TestGame.fresh();

        assertEquals("no screen open", game.send("key 65").trim());
        String home = game.send("key 67");

        assertTrue(home.startsWith("screen HomeScreen"), home);
        for (String label : List.of("Quest Books", "Quest Statistics", "Notes", "Exit", "About")) {
            assertTrue(home.contains("button \"" + label + "\""), label);
        }
    }

    @Test
    void homeButtonsOpenTheirScreensAndExitCloses() throws Exception {
        TestGame game = TestGame.fresh();
        Map<String, String> screens = Map.of(
                "Quest Books", "QuestBookListScreen",
                "Quest Statistics", "StatisticsScreen",
                "Notes", "NotesScreen",
                "About", "AboutScreen");

        // Each pass reopens the home screen and closes it with key 256, so the order in which
        // Map.of gives its entries does not matter; that order is unspecified.
        for (Map.Entry<String, String> entry : screens.entrySet()) {
            game.send("key 67");
            assertTrue(game.widget(entry.getKey()).startsWith("screen " + entry.getValue()), entry.getKey());
            assertEquals("no screen open", game.send("key 256").trim());
        }
        game.send("key 67");
        assertEquals("no screen open", game.widget("Exit").trim());
    }

    @Test
    void aboutDrawsTheIconFromTheModsAssets() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");

        String about = game.widget("About");

        // The draw context writes found only when the asset lies on the classpath under
        // assets/craft-companion, so this fails if the icon file does not ship with the mod.
        assertTrue(about.matches("(?s).*texture craft-companion:icon\\.png at \\d+,\\d+ 48x48 found\\R.*"), about);
    }

    @Test
    void theHiddenCodeTurnsItsModeOnOnlyWhenTypedInOrder() throws Exception {
        TestGame game = TestGame.fresh();
        game.send("key 67");

        // The two sequences differ only in their last character, and the second is preceded by
        // other characters but must still turn the mode on.
        assertFalse(game.send("type wwssadadbb").contains("eli Mode"));
        assertTrue(game.send("type xywwssadadba").contains("eli Mode"));
    }
}
