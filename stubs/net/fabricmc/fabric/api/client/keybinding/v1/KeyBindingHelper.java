package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

/**
 * Stand-in for Fabric API's key binding registry: only the bindings registered here receive the
 * key presses that the stand-in launcher passes on.
 */
public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    /**
     * Not in Fabric API; stands in for the game's key events.
     */
    public static void press(int keyCode) {
        for (class_304 binding : BINDINGS) {
            binding.press(keyCode);
        }
    }
}
