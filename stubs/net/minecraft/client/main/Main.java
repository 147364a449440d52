package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Stand-in for the game's client main: starts the entrypoints that fabric.mod.json names, then
 * reads one input event a line from standard input, runs a client tick after each and prints what
 * the open screen draws.
 * <pre>
 * key N              a GLFW key code: to the key bindings, or to the open screen
 * type TEXT          each character to the open screen
 * click X Y [BUTTON] a mouse click, button 0 by default; also moves the mouse there
 * scroll AMOUNT      a mouse wheel turn at the mouse position
 * </pre>
 */
public final class Main {
    private static double mouseX;
    private static double mouseY;

    private Main() {}

    /**
     * Unlike the game's main, which reads its launch options from these arguments, this stub
     * ignores them.
     */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        class_310 client = start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                out.print(handle(client, line));
            }
        }
    }

    /**
     * Creates each "main" then each "client" entrypoint in fabric.mod.json and runs it.
     */
    public static class_310 start() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // In the game, Fabric Loader runs the entrypoints. Here each entry must be a plain class
        // name with a no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        return new class_310();
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * Passes on one input event, runs one client tick and returns what the open screen draws.
     */
    public static String handle(class_310 client, String event) {
        String[] parts = event.split(" ", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "key" -> {
                int keyCode = Integer.parseInt(argument.trim());
                if (client.getScreen() == null) {
                    KeyBindingHelper.press(keyCode);
                } else {
                    client.getScreen().method_25404(keyCode, 0, 0);
                }
            }
            case "type" -> {
                for (char character : argument.toCharArray()) {
                    if (client.getScreen() != null) {
                        client.getScreen().method_25400(character, 0);
                    }
                }
            }
            case "click" -> {
                String[] values = argument.trim().split("\\s+");
                mouseX = Double.parseDouble(values[0]);
                mouseY = Double.parseDouble(values[1]);
                int button = values.length > 2 ? Integer.parseInt(values[2]) : 0;
                if (client.getScreen() != null) {
                    client.getScreen().method_25402(mouseX, mouseY, button);
                }
            }
            case "scroll" -> {
                if (client.getScreen() != null) {
                    client.getScreen().method_25401(mouseX, mouseY, 0.0D, Double.parseDouble(argument.trim()));
                }
            }
            default -> {
                return "unknown event: " + event + System.lineSeparator();
            }
        }
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        return draw(client);
    }

    private static String draw(class_310 client) {
        class_437 screen = client.getScreen();
        if (screen == null) {
            return "no screen open" + System.lineSeparator() + System.lineSeparator();
        }
        class_332 context = new class_332();
        screen.method_25394(context, (int) mouseX, (int) mouseY, 0.0F);
        return "screen " + screen.getClass().getSimpleName() + System.lineSeparator()
                + context.getOutput() + System.lineSeparator();
    }
}
