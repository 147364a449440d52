/*
 * Edits one quest's title and priority inside a given quest book, or creates a new quest when
 * constructed with a null quest. The constructor fixes the mode and seeds selectedPriority, MEDIUM
 * for new quests; method_25426 then builds a title field capped at 64 characters, four priority
 * buttons that only change selectedPriority, and footer buttons that depend on the mode. Nothing
 * reaches the quest manager until saveQuest or Delete runs, and a successful save, Delete and
 * Cancel all finish by passing a new QuestListScreen for the same book to field_22787.method_1507.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.core.quest.Priority;
import com.garrolin.craftcompanion.core.quest.Quest;
import com.garrolin.craftcompanion.core.quest.QuestBook;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class QuestEditorScreen extends BaseScreen {

	private final QuestBook questBook;
	private final Quest quest;
	private class_342 titleField;
	/**
	 * The pending priority: the buttons change only this field, renderContent displays it, and the
	 * quest manager sees it only when saveQuest runs.
	 */
	private Priority selectedPriority;

	public QuestEditorScreen(QuestBook questBook, Quest quest) {
		super(class_2561.method_43470(quest == null ? "New Quest" : "Edit Quest"));
		this.questBook = questBook;
		this.quest = quest;
		this.selectedPriority = quest == null ? Priority.MEDIUM : quest.getPriority();
	}

	@Override
	protected void method_25426() {
		// titleField is created here, not in the constructor, and saveQuest reads it, so saving
		// relies on method_25426 having run first.
		titleField = new class_342(field_22793, getContentX(), getContentY() + 12, getContentWidth(), 20, class_2561.method_43470("Quest title"));
		titleField.method_1880(64);
		titleField.method_47404(class_2561.method_43470("Quest title"));
		if (quest != null) {
			// When editing, the field is pre-filled with the stored title; for a new quest it
			// starts with no text.
			titleField.method_1852(quest.getTitle());
		}
		method_37063(titleField);

		int priorityY = getContentY() + 52;
		// The row is 4*70 + 3*6 = 298px wide, so the left inset is (PANEL_WIDTH - 298) / 2, for
		// example 11px on a 320px panel.
		int buttonWidth = 70;
		int buttonHeight = 20;
		int gap = 6;
		// Centre the four priority buttons within the 320px panel
		int startX = getPanelX() + (PANEL_WIDTH - ((buttonWidth * 4) + (gap * 3))) / 2;

		method_37063(
			class_4185.method_46430(class_2561.method_43470("Low"), button -> selectedPriority = Priority.LOW)
				.method_46434(startX, priorityY, buttonWidth, buttonHeight)
				.method_46431()
		);
		method_37063(
			class_4185.method_46430(class_2561.method_43470("Medium"), button -> selectedPriority = Priority.MEDIUM)
				.method_46434(startX + buttonWidth + gap, priorityY, buttonWidth, buttonHeight)
				.method_46431()
		);
		method_37063(
			class_4185.method_46430(class_2561.method_43470("High"), button -> selectedPriority = Priority.HIGH)
				.method_46434(startX + (buttonWidth + gap) * 2, priorityY, buttonWidth, buttonHeight)
				.method_46431()
		);
		method_37063(
			class_4185.method_46430(class_2561.method_43470("Urgent"), button -> selectedPriority = Priority.URGENT)
				.method_46434(startX + (buttonWidth + gap) * 3, priorityY, buttonWidth, buttonHeight)
				.method_46431()
		);

		// An existing quest gets a three-slot footer with Delete first; a new quest gets only
		// Cancel and Save in two slots.
		if (quest != null) {
			addFooterButton("Delete", 0, 3, button -> {
				// Delete removes the quest immediately, with no confirmation step, and then
				// returns to the book's list.
				CraftCompanionClient.getCraftCompanion().getQuestManager().removeQuest(questBook, quest);
				field_22787.method_1507(new QuestListScreen(questBook));
			});
			addFooterButton("Cancel", 1, 3, button -> field_22787.method_1507(new QuestListScreen(questBook)));
			addFooterButton("Save", 2, 3, button -> saveQuest());
		} else {
			addFooterButton("Cancel", 0, 2, button -> field_22787.method_1507(new QuestListScreen(questBook)));
			addFooterButton("Save", 1, 2, button -> saveQuest());
		}

		method_48265(titleField);
		titleField.method_25365(true);
	}

	@Override
	protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
		// The priority appears as its enum constant name, for example URGENT, and updates on the
		// next frame after a button click.
		guiGraphics.method_25303(field_22793, "Priority: " + selectedPriority.name(), getContentX(), getContentY(), getLabelColor());
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Enter or keypad Enter saves the quest
		if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
			saveQuest();
			return true;
		}
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	private void saveQuest() {
		// Surrounding whitespace is stripped before the empty check, so a title of only spaces is
		// rejected silently and the screen stays open.
		String title = titleField.method_1882().trim();
		if (title.isEmpty()) return;
		// The quest fixed in the constructor chooses between creating a quest in questBook and
		// passing the existing Quest object to updateQuest.
		if (quest == null) {
			CraftCompanionClient.getCraftCompanion().getQuestManager().createQuest(questBook, title, selectedPriority);
		} else {
			CraftCompanionClient.getCraftCompanion().getQuestManager().updateQuest(quest, title, selectedPriority);
		}
		field_22787.method_1507(new QuestListScreen(questBook));
	}
}
