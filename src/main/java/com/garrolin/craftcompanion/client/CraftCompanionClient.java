/*
 * Client-side entry point. It builds the one CraftCompanion instance that every screen reaches
 * through getCraftCompanion, and registers a key binding with C as its default. It then hooks the
 * end of each client tick so that each pending press of that key opens the home screen. Screens
 * call getCraftCompanion for note and quest data, so they rely on onInitializeClient having run
 * first; before that the field is null.
 */
package com.garrolin.craftcompanion.client;

import com.garrolin.craftcompanion.client.manager.ScreenManager;
import com.garrolin.craftcompanion.core.CraftCompanion;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class CraftCompanionClient implements ClientModInitializer {
	public static final String MOD_ID = "craftcompanion";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static class_304 openCompanionKey;
    private static CraftCompanion craftCompanion;

	@Override
	public void onInitializeClient() {
        LOGGER.info("Initializing Craft Companion client...");
        // Created before the key binding and tick hook are registered, so the instance already
        // exists when any screen can first be opened.
        craftCompanion = new CraftCompanion();

        openCompanionKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.craftcompanion.open_companion",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C, // Default key
                "category.craftcompanion"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops for as long as method_1436 returns true and opens a fresh home screen on each
            // pass, so the check is repeated on every tick.
            while (openCompanionKey.method_1436()) {
                ScreenManager.openHomeScreen(client);
            }
        });
    }

    public static CraftCompanion getCraftCompanion() {
        return craftCompanion;
    }
}
