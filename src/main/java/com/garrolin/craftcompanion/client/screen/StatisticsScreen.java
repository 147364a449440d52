/*
 * Recomputes quest statistics from every quest book on each render: book and completed-book
 * counts, total, completed and active quests, a completion percentage, and a count per priority
 * level. Nothing is kept between frames, so the figures follow the quest manager's current
 * contents. The only control is a Back button that passes a new HomeScreen to
 * field_22787.method_1507.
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

@Environment(EnvType.CLIENT)
public class StatisticsScreen extends BaseScreen {

	public StatisticsScreen() {
		super(class_2561.method_43470("Quest Statistics"));
	}

	@Override
	protected void method_25426() {
		addFooterButton("Back", 0, 1, button -> field_22787.method_1507(new HomeScreen()));
	}

	@Override
	protected void renderContent(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
		int bookCount = 0;
		int completedBookCount = 0;
		int questCount = 0;
		int completedCount = 0;
		int lowCount = 0;
		int mediumCount = 0;
		int highCount = 0;
		int urgentCount = 0;

		for (QuestBook book : CraftCompanionClient.getCraftCompanion().getQuestManager().getQuestBooks()) {
			bookCount++;
			if (book.isCompleted()) {
				completedBookCount++;
			}
			for (Quest quest : book.getQuests()) {
				questCount++;
				if (quest.isCompleted()) {
					completedCount++;
				}
				// The switch has no default branch, so a priority other than these four would add
				// to none of the per-priority counts.
				switch (quest.getPriority()) {
					case LOW -> lowCount++;
					case MEDIUM -> mediumCount++;
					case HIGH -> highCount++;
					case URGENT -> urgentCount++;
				}
			}
		}

		// Active quests are derived, not counted: every quest that is not completed.
		int activeCount = questCount - completedCount;
		// The zero check avoids dividing by zero when there are no quests; integer division
		// truncates, so 2 of 3 completed gives 200 / 3 = 66, not 67.
		int completionPercent = questCount == 0 ? 0 : (completedCount * 100 / questCount);

		int x = getContentX();
		int y = getContentY();
		// Lines step 14px within a group and 22px between groups, starting at getContentY().
		guiGraphics.method_25303(field_22793, "Quest Books: " + bookCount, x, y, 0xFFFFFFFF);
		y += 14;
		guiGraphics.method_25303(field_22793, "Completed Books: " + completedBookCount, x, y, 0xFF66CC66);

		y += 22;
		guiGraphics.method_25303(field_22793, "Total Quests: " + questCount, x, y, 0xFFFFFFFF);
		y += 14;
		guiGraphics.method_25303(field_22793, "Completed: " + completedCount, x, y, 0xFF66CC66);
		y += 14;
		guiGraphics.method_25303(field_22793, "Active: " + activeCount, x, y, 0xFFFFFF88);
		y += 14;
		guiGraphics.method_25303(field_22793, "Completion: " + completionPercent + "%", x, y, getLabelColor());

		y += 22;
		// Each priority line is drawn in that priority's own colour, the same colour
		// QuestListScreen uses for its labels.
		guiGraphics.method_25303(field_22793, "Low: " + lowCount, x, y, Priority.LOW.getColor());
		y += 14;
		guiGraphics.method_25303(field_22793, "Medium: " + mediumCount, x, y, Priority.MEDIUM.getColor());
		y += 14;
		guiGraphics.method_25303(field_22793, "High: " + highCount, x, y, Priority.HIGH.getColor());
		y += 14;
		guiGraphics.method_25303(field_22793, "Urgent: " + urgentCount, x, y, Priority.URGENT.getColor());
	}
}
