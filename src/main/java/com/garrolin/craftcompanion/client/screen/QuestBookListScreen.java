/*
 * Lists every quest book from the quest manager as scrollable rows, with a hover highlight and
 * arrow, completed books tinted green with a check mark, and a click on a visible row passing a
 * QuestListScreen for that book to field_22787.method_1507. Rendering, clicking and scrolling each
 * re-read the book list from CraftCompanionClient rather than caching it, so index i names the
 * same row in all three while the list stays unchanged between calls. Row placement, visibility
 * and scrolling are delegated to BaseScreen helpers.
 */
package com.garrolin.craftcompanion.client.screen;

import com.garrolin.craftcompanion.client.CraftCompanionClient;
import com.garrolin.craftcompanion.core.quest.QuestBook;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class QuestBookListScreen extends BaseScreen {

	public QuestBookListScreen() {
		super(class_2561.method_43470("Quest Books"));
	}

	@Override
	protected void method_25426() {
		// Footer slots are given as index out of a total of two; New passes null to
		// QuestBookEditorScreen, while QuestListScreen's Rename passes an existing book to the
		// same constructor.
		addFooterButton("Back", 0, 2, button -> {
			field_22787.method_1507(new HomeScreen());
		});
		addFooterButton("New", 1, 2, button -> {
			field_22787.method_1507(new QuestBookEditorScreen(null));
		});
	}

	@Override
	protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
		List<QuestBook> books = CraftCompanionClient.getCraftCompanion().getQuestManager().getQuestBooks();
		for (int i = 0; i < books.size(); i++) {
			if (!isRowVisible(i)) {
				continue;
			}
			QuestBook book = books.get(i);
			int y = getRowY(i);
			boolean hovered = isMouseOverRow(mouseX, mouseY, y);

			if (hovered) {
				// The box runs from 6px left of the content to its right edge and from y-4 to
				// y+14, so a row at y=40 is filled from 36 to 54.
				guiGraphics.method_25294(getContentX() - 6, y - 4, getContentX() + getContentWidth(), y + 14, getHoverColor());
			}

			int color = book.isCompleted() ? 0xFF66CC66 : 0xFFFFFFFF;
			// Rows that are not hovered get two spaces in place of the arrow and its space.
			String hoverPrefix = hovered ? "▶ " : "  ";
			String completedSuffix = book.isCompleted() ? " ✓" : "";
			String text = hoverPrefix + book.getName() + completedSuffix;
			// The prefix and suffix are included in the string measured by trimToWidth, not only
			// the book name.
			text = trimToWidth(text, getContentWidth());
			guiGraphics.method_25303(field_22793, text, getContentX(), y, color);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		List<QuestBook> books = CraftCompanionClient.getCraftCompanion().getQuestManager().getQuestBooks();
		for (int i = 0; i < books.size(); i++) {
			if (!isRowVisible(i)) {
				continue;
			}
			QuestBook book = books.get(i);
			int y = getRowY(i);
			// The first visible row under the cursor wins whatever mouse button was pressed; a
			// click outside every row goes to the superclass.
			if (isMouseOverRow(mouseX, mouseY, y)) {
				field_22787.method_1507(new QuestListScreen(book));
				return true;
			}
		}
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		List<QuestBook> books = CraftCompanionClient.getCraftCompanion().getQuestManager().getQuestBooks();
		scrollList(verticalAmount, books.size());
		// Returns true even when there are no books, so scrolling never reaches the superclass.
		return true;
	}
}
