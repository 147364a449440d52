package net.minecraft;

/**
 * Stand-in for the game's client: holds the open screen and the text renderer; its window is
 * 427x240 scaled.
 */
public class class_310 {
    public static final int SCALED_WIDTH = 427;
    public static final int SCALED_HEIGHT = 240;

    private final class_327 textRenderer = new class_327();
    private class_437 screen;

    /**
     * Opens the screen at the window's scaled size; null closes the open one.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, SCALED_WIDTH, SCALED_HEIGHT);
        }
    }

    public class_437 getScreen() {
        return screen;
    }

    public class_327 getTextRenderer() {
        return textRenderer;
    }
}
