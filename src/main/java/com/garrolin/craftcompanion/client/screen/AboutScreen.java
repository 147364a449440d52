/*
 * About page drawn inside BaseScreen's panel. The icon and the name/version text are centred
 * horizontally as one block. The credit lines below are centred on the whole window, and a
 * thank-you line is anchored just above the footer. A single Back footer button returns to
 * HomeScreen.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.CraftCompanion;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AboutScreen extends BaseScreen {
    /**
     * Resolves icon.png under the MOD_ID namespace of the root CraftCompanion class.
     */
    private static final class_2960 ICON = class_2960.method_60655(CraftCompanion.MOD_ID, "icon.png");

    public AboutScreen() {
        super(class_2561.method_43470("About"));
    }

    @Override
    protected void method_25426() {
        addFooterButton("Back", 0, 1,
                button -> this.field_22787.method_1507(new HomeScreen()));
    }

    @Override
    protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        int iconSize = 48;
        int gap = 18;

        // Uses the wider of the two text lines, so the centred block leaves room for whichever
        // line is longer.
        int titleWidth = Math.max(
                this.field_22793.method_1727("Craft Companion"),
                this.field_22793.method_1727("Version 1.1.3")
        );

        int totalWidth = iconSize + gap + titleWidth;
        // Centres icon, gap and text together. For example, a titleWidth of 80 gives a totalWidth
        // of 48+18+80 = 146, so startX = panelX + (320-146)/2 = panelX + 87.
        int startX = getPanelX() + (PANEL_WIDTH - totalWidth) / 2;

        int iconX = startX;
        int iconY = getContentY();

        // Passes 0,0 as the texture origin and 48 as both the drawn size and the texture size.
        guiGraphics.method_25290(
                ICON,
                iconX, iconY,
                0.0F, 0.0F,
                iconSize, iconSize,
                iconSize, iconSize
        );

        int textX = iconX + iconSize + gap;
        int textY = iconY + 8;

        guiGraphics.method_25303(this.field_22793, "Craft Companion", textX, textY, 0xFFFFFFFF);
        // The version line uses getLabelColor, so it cycles through hues while eli mode is on.
        guiGraphics.method_25303(this.field_22793, "Version 1.1.3", textX, textY + 18, getLabelColor());

        int centerX = this.field_22789 / 2;
        // Starts 78 pixels below the content top, which clears the 48-pixel icon row with room to
        // spare.
        int y = getContentY() + 78;

        guiGraphics.method_27534(this.field_22793, class_2561.method_43470("Created by"), centerX, y, 0xFFAAAAAA);
        y += 14;
        guiGraphics.method_27534(this.field_22793, class_2561.method_43470("mossvale"), centerX, y, 0xFFFFFFFF);

        y += 30;
        guiGraphics.method_27534(this.field_22793, class_2561.method_43470("Built with Java, Fabric"), centerX, y, 0xFFAAAAAA);
        y += 14;
        guiGraphics.method_27534(this.field_22793, class_2561.method_43470("and a love for Minecraft."), centerX, y, 0xFFAAAAAA);

        // Positioned from getFooterY rather than from the running y, so it stays 24 pixels above
        // the footer whatever the lines above add up to.
        guiGraphics.method_27534(
                this.field_22793,
                class_2561.method_43470("Thanks for using Craft Companion!"),
                centerX,
                getFooterY() - 24,
                0xFF777777
        );
    }
}
