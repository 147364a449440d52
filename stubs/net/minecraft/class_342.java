package net.minecraft;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the game's one-line text field: typed characters are added at the end up to the
 * maximum length, and Backspace deletes the last one.
 */
public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        if (text.length() >= maxLength) {
            return false;
        }
        text += codePoint;
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Backspace is handled in this stub; the game's field also handles keys such as
        // Delete, the arrow keys, Home and End, and it moves a cursor.
        if (keyCode != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        boolean showPlaceholder = text.isEmpty() && placeholder != null;
        context.drawWidget(showPlaceholder ? "field placeholder" : "field",
                showPlaceholder ? placeholder.getString() : text,
                method_46426(), method_46427(), method_25368(), method_25364());
    }
}
