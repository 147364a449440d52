/*
 * Shows the quests of one quest book in a fixed order and lets the player toggle a quest with
 * button 0 or edit it with button 1. getSortedQuests builds a freshly sorted copy for every
 * render, click and scroll, so row index i means the same quest in all three while the book is
 * unchanged, and the book's own list is never reordered. The footer buttons add a quest, go back
 * to the book list, delete the whole book or rename it.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.core.quest.Quest;
import com.garrolin.craftcompanion.core.quest.QuestBook;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class QuestListScreen extends BaseScreen {

	private final QuestBook questBook;

	public QuestListScreen(QuestBook questBook) {
		// The title is read from the book's name at construction, so a new name only appears once
		// a new QuestListScreen is built.
		super(class_2561.method_43470(questBook.getName()));
		this.questBook = questBook;
	}

	@Override
	protected void method_25426() {
		addFooterButton("New", 0, 4, button -> field_22787.method_1507(new QuestEditorScreen(questBook, null)));
		addFooterButton("Back", 1, 4, button -> field_22787.method_1507(new QuestBookListScreen()));
		addFooterButton("Delete", 2, 4, button -> {
			// The book is removed without a confirmation step before the screen returns to the
			// book list.
			CraftCompanionClient.getCraftCompanion().getQuestManager().removeQuestBook(questBook);
			field_22787.method_1507(new QuestBookListScreen());
		});
		addFooterButton("Rename", 3, 4, button -> field_22787.method_1507(new QuestBookEditorScreen(questBook)));
	}

	// Open quests first, then by descending priority, then by title
	private List<Quest> getSortedQuests() {
		List<Quest> quests = new ArrayList<>(questBook.getQuests());
		quests.sort((a, b) -> {
			if (a.isCompleted() != b.isCompleted()) {
				// Boolean.compare puts false before true, so open quests sort above completed
				// ones.
				return Boolean.compare(a.isCompleted(), b.isCompleted());
			}
			// The arguments are swapped to sort by descending sort order: if a has 3 and b has 1,
			// Integer.compare(1, 3) is negative and a comes first.
			int priorityCompare = Integer.compare(b.getPriority().getSortOrder(), a.getPriority().getSortOrder());
			if (priorityCompare != 0) {
				return priorityCompare;
			}
			// Ties fall to a case-insensitive title comparison, so "apple" sorts before "Banana".
			return a.getTitle().compareToIgnoreCase(b.getTitle());
		});
		return quests;
	}

	@Override
	protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
		List<Quest> quests = getSortedQuests();
		for (int i = 0; i < quests.size(); i++) {
			if (!isRowVisible(i)) {
				continue;
			}
			Quest quest = quests.get(i);
			int y = getRowY(i);
			boolean hovered = isMouseOverRow(mouseX, mouseY, y);

			if (hovered) {
				guiGraphics.method_25294(getContentX() - 6, y - 4, getContentX() + getContentWidth(), y + 14, getHoverColor());
			}

			String hoverPrefix = hovered ? "▶" : "";
			// The arrow sits at the content edge, the priority label 18px in and the quest text
			// 60px in, which is why the text's trim width is reduced by the same 60.
			guiGraphics.method_25303(field_22793, hoverPrefix, getContentX(), y, getLabelColor());

			guiGraphics.method_25303(field_22793, quest.getPriority().getDisplayName(), getContentX() + 18, y, quest.getPriority().getColor());
			String questText = trimToWidth(quest.getDisplayText(), getContentWidth() - 60);
			guiGraphics.method_25303(field_22793, questText, getContentX() + 60, y, quest.isCompleted() ? 0xFF888888 : 0xFFFFFFFF);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		List<Quest> quests = getSortedQuests();
		for (int i = 0; i < quests.size(); i++) {
			if (!isRowVisible(i)) {
				continue;
			}
			Quest quest = quests.get(i);
			int y = getRowY(i);
			if (isMouseOverRow(mouseX, mouseY, y)) {
				// Button 0 toggles completion, which can move the quest to another position on the
				// next sort; any other button over a row keeps scanning and then falls to the
				// superclass.
				if (button == 0) {
					CraftCompanionClient.getCraftCompanion().getQuestManager().toggleQuest(quest);
					return true;
				}
				if (button == 1) {
					field_22787.method_1507(new QuestEditorScreen(questBook, quest));
					return true;
				}
			}
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		// The list is sorted only to get its size, which equals the book's quest count; the method
		// always returns true.
		scrollList(verticalAmount, getSortedQuests().size());
		return true;
	}
}
