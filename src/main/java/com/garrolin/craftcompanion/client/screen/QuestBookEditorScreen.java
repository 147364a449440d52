/*
 * Creates or renames a quest book. A null book means a new book is created through the client
 * CraftCompanion's quest manager. Otherwise the given book is renamed in place and the quest
 * manager is asked to save. The trimmed name must be non-empty, or nothing happens. The Save
 * button, the Enter keys and a single Back footer button share this path, and a successful save
 * returns to a fresh QuestBookListScreen.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.core.quest.QuestBook;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class QuestBookEditorScreen extends BaseScreen {
    private class_342 nameField;
    private final QuestBook questBook;


    public QuestBookEditorScreen(QuestBook questBook) {
        super(class_2561.method_43470(questBook == null ? "New Quest Book" : "Edit Quest Book"));
        this.questBook = questBook;
    }

    @Override
    protected void method_25426() {
        this.nameField = new class_342(
                this.field_22793,
                getContentX(),
                getContentY(),
                getContentWidth(),
                20,
                class_2561.method_43470("Quest book name")
        );
        this.nameField.method_1880(32);
        this.nameField.method_47404(class_2561.method_43470("Book name"));
        this.method_37063(this.nameField);

        if(this.questBook != null) {
            this.nameField.method_1852(this.questBook.getName());
        }

        // Index 2 places Save at contentY + 46, below the 20-pixel name field at contentY.
        addMenuButton("Save", 2, button -> saveQuestBook());

        addFooterButton("Back", 0, 1, button ->
                this.field_22787.method_1507(new QuestBookListScreen())
        );

        this.method_48265(this.nameField);
        this.nameField.method_25365(true);
    }

    @Override
    protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta){
        guiGraphics.method_25303(this.field_22793, "Name:", getContentX(), getContentY() - 12, getLabelColor());
    }

    private void saveQuestBook(){
        String name = this.nameField.method_1882().trim();

        if (name.isEmpty()){
            return;
        }

        if (this.questBook == null) {
            CraftCompanionClient.getCraftCompanion()
                    .getQuestManager()
                    .createQuestBook(name);
        } else {
            // Changes the existing QuestBook object directly; only this rename path calls the
            // quest manager's save here.
            questBook.setName(name);
            CraftCompanionClient.getCraftCompanion().getQuestManager().save();
        }

        // Reached only when the name was non-empty, so a blank name leaves the editor open.
        this.field_22787.method_1507(new QuestBookListScreen());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Enter or keypad Enter saves the book
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // Enter is handled before the superclass sees it and is always consumed, even when
            // saving is skipped because the name is blank.
            saveQuestBook();
            return true;
        }

        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
