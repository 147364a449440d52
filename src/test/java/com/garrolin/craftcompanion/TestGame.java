package com.garrolin.craftcompanion;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * Drives the mod through the stand-in launcher, one input event at a time, in the tests' working
 * folder.
 */
public final class TestGame {
    /**
     * Relative, so it resolves against the working folder that fresh() clears.
     */
    public static final Path SAVE_FILE = Path.of("config", "craft-companion", "quest_books.json");

    private final class_310 client;
    private String screen = "";

    private TestGame(class_310 client) {
        this.client = client;
    }

    /**
     * Starts the game in a folder with no save file.
     */
    public static TestGame fresh() throws Exception {
        if (Files.exists(Path.of("config"))) {
            try (Stream<Path> paths = Files.walk(Path.of("config"))) {
                // Reverse order puts each file before its folder, because Files.delete fails on a
                // folder that is not empty.
                for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }
        return restart();
    }

    public static TestGame restart() throws IOException, ReflectiveOperationException {
        // Nothing on disk is touched, so a restart loads whatever the last run saved.
        return new TestGame(Main.start());
    }

    public String send(String event) {
        screen = Main.handle(client, event);
        return screen;
    }

    public String screen() {
        return screen;
    }

    /**
     * Clicks the middle of the button, or of the text field, drawn with this label.
     */
    public String widget(String label) {
        // A placeholder counts, so an empty field can be clicked by its placeholder; the first
        // match wins.
        Matcher match = find("(?:button|field|field placeholder) \"" + Pattern.quote(label) + "\" at (\\d+),(\\d+) (\\d+)x(\\d+)");
        // A button at 10,20 sized 100x20 gets "click 60 30".
        return send("click " + (number(match, 1) + number(match, 3) / 2) + " " + (number(match, 2) + number(match, 4) / 2));
    }

    /**
     * Clicks, with the given mouse button, the start of the first text that holds these words.
     */
    public String row(String words, int mouseButton) {
        Matcher match = find("text \"[^\"]*" + Pattern.quote(words) + "[^\"]*\" at (\\d+),(\\d+)");
        // Four pixels down moves the click off the text's top edge: text at 133,44 with button 0
        // gives "click 133 48 0".
        return send("click " + number(match, 1) + " " + (number(match, 2) + 4) + " " + mouseButton);
    }

    private Matcher find(String regex) {
        Matcher match = Pattern.compile(regex).matcher(screen);
        assertTrue(match.find(), regex + " is not drawn:\n" + screen);
        return match;
    }

    private static int number(Matcher match, int group) {
        return Integer.parseInt(match.group(group));
    }
}
