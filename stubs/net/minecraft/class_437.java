/*
 * Keeps added widgets in order and routes input to the focused one.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's screen: holds the widgets added in init, draws them, sends a click to
 * the widget under the mouse and focuses it, and sends typed characters and keys to the focused
 * widget. Escape closes the screen.
 */
public abstract class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    protected final class_2561 field_22785;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.getTextRenderer();
        this.field_22789 = width;
        this.field_22790 = height;
        this.children.clear();
        this.focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_48265(class_339 child) {
        focus(child);
    }

    private void focus(class_339 child) {
        if (focused != null) {
            focused.method_25365(false);
        }
        focused = child;
        child.method_25365(true);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                focus(child);
                return true;
            }
        }
        return false;
    }

    public boolean method_25400(char codePoint, int modifiers) {
        return focused != null && focused.method_25400(codePoint, modifiers);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; the game's screen lets a subclass refuse.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolls reach no widget here, unlike the game, which passes them to the widget under the
        // mouse.
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
