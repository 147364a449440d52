/*
 * Abstract base for the mod's menu screens. It provides a fixed 320x240 panel centred in the
 * window, with content, footer and row positions derived from that panel's corner. Subclasses add
 * buttons through addMenuButton and addFooterButton and draw through renderContent. The final
 * render method draws the panel first, then subclass content, then the superclass pass, which
 * draws widgets on top. List screens share the row helpers, which depend on the per-instance
 * scrollOffset. The static eliMode flag is shared by every screen and, once set, stays on because
 * no code here resets it.
 */
package com.garrolin.craftcompanion.client.screen;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public abstract class BaseScreen extends class_437 {
    protected static final int PANEL_WIDTH = 320;
    protected static final int PANEL_HEIGHT = 240;
    protected static final int ROW_HEIGHT = 18;
    /**
     * Index of the list row shown at the top of the content area. Every new screen instance starts
     * again at 0.
     */
    protected int scrollOffset = 0;

    /**
     * Static, so the flag that HomeScreen sets carries over to every later screen instance.
     */
    protected static boolean eliMode = false;

    protected BaseScreen(class_2561 title) {
        super(title);
    }

    @Override
    public final void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        renderPanel(guiGraphics);
        renderContent(guiGraphics, mouseX, mouseY, delta);
        super.method_25394(guiGraphics, mouseX, mouseY, delta);
    }

    /**
     * Returns text unchanged when it fits. Otherwise it removes characters from the end until text
     * plus "..." fits. If even "..." alone is too wide, the loop stops at the empty string and
     * returns just "...".
     */
    protected String trimToWidth(String text, int maxWidth) {
        if (this.field_22793.method_1727(text) <= maxWidth) {
            return text;
        }

        String ellipsis = "...";
        int ellipsisWidth = this.field_22793.method_1727(ellipsis);

        while (!text.isEmpty() && this.field_22793.method_1727(text) + ellipsisWidth > maxWidth) {
            text = text.substring(0, text.length() - 1);
        }

        return text + ellipsis;
    }

    protected int getLabelColor() {
        if (!eliMode) {
            return 0xFFDDBB77;
        }

        // Hue completes a full cycle every 3000 ms; for example, a time of 4500 ms gives (4500 %
        // 3000) / 3000 = 0.5.
        long time = System.nanoTime() / 1_000_000L;
        float hue = (time % 3000L) / 3000.0F;
        int rgb = Color.HSBtoRGB(hue, 0.8F, 1.0F);

        // Replaces the alpha byte with 0xFF so the colour is always fully opaque.
        return 0xFF000000 | (rgb & 0x00FFFFFF);
    }

    protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
    }

    protected int getPanelX() {
        // For a window 854 wide, the panel's left edge is (854-320)/2 = 267.
        return (this.field_22789 - PANEL_WIDTH) / 2;
    }

    protected int getPanelY() {
        return (this.field_22790 - PANEL_HEIGHT) / 2;
    }

    protected int getContentX() {
        return getPanelX() + 20;
    }

    protected int getContentY() {
        // Content begins 44 pixels below the panel top, below the 33-pixel header band and its
        // divider.
        return getPanelY() + 44;
    }

    protected int getContentWidth() {
        return PANEL_WIDTH - 40;
    }

    protected int getFooterY() {
        return getPanelY() + PANEL_HEIGHT - 24;
    }

    protected int getVisibleRowCount() {
        // Depends only on the panel, not on the window size: (panelY+216) - (panelY+44) - 8 = 164,
        // and 164/18 = 9 rows.
        int contentHeight = getFooterY() - getContentY() - 8;
        return contentHeight / ROW_HEIGHT;
    }

    /**
     * Subtracting the scroll offset makes row scrollOffset land at the top of the content area.
     */
    protected int getRowY(int index) {
        return getContentY() + (index - scrollOffset) * ROW_HEIGHT;
    }

    protected int getHoverColor() {
        double t = System.nanoTime() / 1_000_000_000.0D;
        // Brightness swings between 65 and 95, so the channels stay within 35 to 105 and never
        // spill into neighbouring bytes. The alpha is fixed at 0xB4.
        int brightness = 80 + (int)(Math.sin(t * 4.0D) * 15.0d);

        int r = brightness + 10;
        int g = brightness - 10;
        int b = brightness - 30;

        return 0xB4000000 | (r << 16) | (g << 8) | b;
    }

    protected boolean isRowVisible(int index) {
        int rowY = getRowY(index);
        // Accepts rows whose top lies from contentY to footerY-18. With scrollOffset 0 that is
        // indices 0 to 8 (8*18 = 144 ≤ 154), which matches the nine rows from getVisibleRowCount.
        return rowY >= getContentY() && rowY <= getFooterY() - ROW_HEIGHT;
    }

    protected boolean isMouseOverRow(double mouseX, double mouseY, int rowY) {
        // This hit box matches the hover rectangle that NotesScreen fills: from 6 pixels left of
        // the content to its right edge, and from 4 above the row's y to 14 below it.
        return mouseX >= getContentX() - 6
                && mouseX <= getContentX() + getContentWidth()
                && mouseY >= rowY - 4
                && mouseY <= rowY + 14;
    }

    protected void scrollList(double amount, int totalRows) {
        // Each scroll event moves the offset by one row whatever its size; a negative amount
        // scrolls down. For example, 12 rows with 9 visible give maxScroll 3, and 5 rows give 0,
        // so that list never moves.
        int maxScroll = Math.max(0, totalRows - getVisibleRowCount());

        if (amount < 0) {
            this.scrollOffset++;
        } else if (amount > 0) {
            this.scrollOffset--;
        }

        if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
        }

        if (this.scrollOffset > maxScroll) {
            this.scrollOffset = maxScroll;
        }
    }

    protected void renderPanel(class_332 guiGraphics) {
        int x = getPanelX();
        int y = getPanelY();

        // Covers the panel plus a 2-pixel margin. The later fills paint over it, leaving this
        // colour as the border and body background.
        guiGraphics.method_25294(x - 2, y - 2, x + PANEL_WIDTH + 2, y + PANEL_HEIGHT + 2, 0xFF3A2A1A);
        guiGraphics.method_25294(x, y, x + PANEL_WIDTH, y + 28, 0xFF141414);
        guiGraphics.method_25294(x, y, x + PANEL_WIDTH, y + 32, 0xFF242018);
        guiGraphics.method_25294(x, y + PANEL_HEIGHT - 32, x + PANEL_WIDTH, y + PANEL_HEIGHT, 0xFF242018);
        // One-pixel dividers, inset 8 on each side, drawn at the bottom of the header band and the
        // top of the footer band.
        guiGraphics.method_25294(x + 8, y + 32, x + PANEL_WIDTH - 8, y + 33, 0xFF5A4630);
        guiGraphics.method_25294(x + 8, y + PANEL_HEIGHT - 33, x + PANEL_WIDTH - 8, y + PANEL_HEIGHT - 32, 0xFF5A4630);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y + 12, getLabelColor());
    }

    protected class_4185 addMenuButton(String label, int index, class_4185.class_4241 onPress) {
        int buttonWidth = 220;
        int buttonHeight = 20;
        // Buttons are 220 wide, centred in the panel, and stacked 23 pixels apart, leaving a
        // 3-pixel gap. For example, index 2 lands at contentY + 46.
        int buttonX = getPanelX() + (PANEL_WIDTH - buttonWidth) / 2;
        int buttonY = getContentY() + index * 23;

        class_4185 button = class_4185.method_46430(class_2561.method_43470(label), onPress)
                .method_46434(buttonX, buttonY, buttonWidth, buttonHeight)
                .method_46431();

        this.method_37063(button);
        return button;
    }

    protected class_4185 addFooterButton(String label, int index, int totalButtons, class_4185.class_4241 onPress) {
        int buttonHeight = 20;
        int gap = 6;

        int buttonWidth;
        // Narrower buttons are used as the count grows, so up to four buttons (4*60 + 3*6 = 258)
        // still fit within the 320-pixel panel.
        if (totalButtons <= 2) {
            buttonWidth = 80;
        } else if (totalButtons == 3) {
            buttonWidth = 70;
        } else {
            buttonWidth = 60;
        }

        int totalWidth = totalButtons * buttonWidth + (totalButtons - 1) * gap;
        // For three buttons: 3*70 + 2*6 = 222, so the row starts at panelX + 49, and index 2 sits
        // at panelX + 49 + 2*76 = panelX + 201.
        int startX = getPanelX() + (PANEL_WIDTH - totalWidth) / 2;
        int buttonX = startX + index * (buttonWidth + gap);
        // Buttons sit 6 pixels above the panel's bottom edge, at panelY + 214.
        int buttonY = getPanelY() + PANEL_HEIGHT - buttonHeight - 6;

        class_4185 button = class_4185.method_46430(class_2561.method_43470(label), onPress)
                .method_46434(buttonX, buttonY, buttonWidth, buttonHeight)
                .method_46431();

        this.method_37063(button);
        return button;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
}
