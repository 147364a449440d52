/*
 * Static helper with a private constructor, so it cannot be instantiated; it opens a new
 * HomeScreen on the given client through method_1507.
 */
package com.garrolin.craftcompanion.client.manager;

import com.garrolin.craftcompanion.client.screen.HomeScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class ScreenManager {
    private ScreenManager() {}

    public static void openHomeScreen(class_310 client) {
        client.method_1507(new HomeScreen());
    }
}
