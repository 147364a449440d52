package net.minecraft;

/**
 * Stand-in for the game's text renderer: every character is 6 pixels wide.
 */
public class class_327 {
    public int method_1727(String text) {
        // Fixed width; the game's glyph widths vary.
        return text.length() * 6;
    }
}
