/*
 * Wires quest and note management to one JSON save file under config/craft-companion. The
 * constructor reads that file once and hands its notes to the NoteManager. It then either adopts
 * the stored quest books or, when there are none, seeds a tutorial book and writes it.
 * QuestManager writes after each quest change, while save() here is what writes the in-memory
 * notes as well.
 */
package com.garrolin.craftcompanion.core;

import com.garrolin.craftcompanion.core.note.NoteManager;
import com.garrolin.craftcompanion.core.quest.Priority;
import com.garrolin.craftcompanion.core.quest.QuestBook;
import com.garrolin.craftcompanion.core.quest.QuestManager;
import com.garrolin.craftcompanion.core.storage.CraftCompanionSaveData;
import com.garrolin.craftcompanion.core.storage.QuestStorage;

import java.nio.file.Path;

public class CraftCompanion {

    private final QuestManager questManager;
    /**
     * Passed to the QuestManager too, so both read and write the same file.
     */
    private final QuestStorage questStorage = new QuestStorage(
            Path.of("config", "craft-companion", "quest_books.json")
    );
    private final NoteManager noteManager;

    public CraftCompanion() {

        this.questManager = new QuestManager(questStorage);
        this.noteManager = new NoteManager();

        CraftCompanionSaveData saveData = questStorage.load();

        noteManager.setNotes(saveData.getNotes());

        // Removing every quest book brings the tutorial book back on the next start, because an
        // empty list is handled the same as no saved data.
        if (saveData.getQuestBooks().isEmpty()) {
            createSampleData();
            // This save writes the quest books over the file, keeping the notes already in it.
            questManager.save();
        } else {
            questManager.setQuestBooks(saveData.getQuestBooks());
        }
    }

    public NoteManager getNoteManager() {
        return noteManager;
    }

    public void save() {
        // Built fresh from both managers, so the file's contents are replaced, not merged.
        CraftCompanionSaveData saveData = new CraftCompanionSaveData();

        saveData.setNotes(noteManager.getNotes());
        saveData.setQuestBooks(questManager.getQuestBooks());

        questStorage.save(saveData);
    }

    public QuestManager getQuestManager() {
        return questManager;
    }

    private void createSampleData() {
        QuestBook tutorialBook = questManager.createQuestBook("Getting Started");
        questManager.createQuest(tutorialBook, "Left-click a quest to complete it", Priority.HIGH);
        questManager.createQuest(tutorialBook, "Right-click a quest to edit it", Priority.MEDIUM);
        questManager.createQuest(tutorialBook, "Use New to add your own quests", Priority.MEDIUM);
        questManager.createQuest(tutorialBook, "Open Notes to write down ideas or coordinates", Priority.LOW);
        questManager.createQuest(tutorialBook, "Check Statistics to track your progress", Priority.LOW);
    }
}
