package com.garrolin.craftcompanion.client.widget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;

import org.lwjgl.glfw.GLFW;

/**
 * A text box of several lines: typed characters are added at the end, Enter starts a new line and
 * Backspace deletes the last character.
 */
@Environment(EnvType.CLIENT)
public class MultiLineEditBox extends class_339 {
    private static final int LINE_HEIGHT = 10;
    private static final int PADDING = 4;

    private final class_327 textRenderer;
    private String value = "";

    public MultiLineEditBox(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        // There is no cursor: every character goes on the end, and the value has no length limit.
        value += codePoint;
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            value += "\n";
            return true;
        }

        // The empty check keeps substring from getting an end index of -1, which would throw.
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !value.isEmpty()) {
            value = value.substring(0, value.length() - 1);
            return true;
        }

        // Other keys, and Backspace on an empty value, are left unhandled.
        return false;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        int right = x + method_25368();
        int bottom = y + method_25364();

        // A white border marks the focused box, then the dark background is drawn inside it.
        guiGraphics.method_25294(x, y, right, bottom, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
        guiGraphics.method_25294(x + 1, y + 1, right - 1, bottom - 1, 0xFF000000);

        // When the lines outgrow the box, the last ones are shown so the line being typed stays
        // in view.
        String[] lines = value.split("\n", -1);
        // A box 40 high holds (40 - 8) / 10 = 3 lines; one under 18 high holds none.
        int maxLines = (method_25364() - PADDING * 2) / LINE_HEIGHT;
        // With 5 lines and room for 3, drawing starts at index 2, the third line.
        int first = Math.max(0, lines.length - maxLines);

        for (int i = first; i < lines.length; i++) {
            guiGraphics.method_25303(textRenderer, lines[i], x + PADDING, y + PADDING + (i - first) * LINE_HEIGHT, 0xFFE0E0E0);
        }
    }
}
