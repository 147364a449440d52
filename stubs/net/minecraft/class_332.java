package net.minecraft;

/**
 * Stand-in for the game's draw context: instead of pixels it writes a line of text for each text,
 * widget and texture drawn, in drawing order. Fills are not shown.
 */
public class class_332 {
    private final StringBuilder output = new StringBuilder();

    /**
     * In this stub a fill draws and records nothing, unlike the game's draw context, which fills
     * the rectangle with the color.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        if (!text.isEmpty()) {
            output.append(String.format("text \"%s\" at %d,%d #%06X%n", text, x, y, color & 0xFFFFFF));
        }
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        boolean found = class_332.class.getClassLoader()
                .getResource("assets/" + texture.namespace + "/" + texture.path) != null;
        output.append(String.format("texture %s at %d,%d %dx%d %s%n",
                texture, x, y, width, height, found ? "found" : "missing"));
    }

    public void drawWidget(String kind, String text, int x, int y, int width, int height) {
        output.append(String.format("%s \"%s\" at %d,%d %dx%d%n", kind, text, x, y, width, height));
    }

    public String getOutput() {
        return output.toString();
    }
}
