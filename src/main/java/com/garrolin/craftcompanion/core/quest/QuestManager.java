/*
 * Keeps the ordered list of quest books and routes every quest edit through it, persisting via the
 * shared QuestStorage. Each mutator changes the in-memory objects first and then writes, swapping
 * this list into the save data reloaded from disk. setQuestBooks is the one mutator that does not
 * write; CraftCompanion uses it to adopt loaded data.
 */
package com.garrolin.craftcompanion.core.quest;

import com.garrolin.craftcompanion.core.storage.CraftCompanionSaveData;
import com.garrolin.craftcompanion.core.storage.QuestStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds quest books in memory and writes them after each change, so every mutation costs one file
 * read and one write.
 */
public class QuestManager {

    private final List<QuestBook> questBooks = new ArrayList<>();
    private final QuestStorage questStorage;

    public QuestManager(QuestStorage questStorage) {
        this.questStorage = questStorage;
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach disk only on the next
     * write.
     */
    public List<QuestBook> getQuestBooks() {
        return questBooks;
    }

    public void addQuestBook(QuestBook questBook) {
        questBooks.add(questBook);
        save();
    }
    public void removeQuestBook(QuestBook questBook) {
        questBooks.remove(questBook);
        save();
    }
    public QuestBook createQuestBook(String name) {

        QuestBook questBook = new QuestBook(name);

        addQuestBook(questBook);
        save();

        return questBook;
    }

    public Quest createQuest(QuestBook questBook, String title, Priority priority) {
        Quest quest = new Quest(title, priority);

        questBook.addQuest(quest);
        save();

        return quest;
    }

    public Quest createQuest(QuestBook questBook, String title) {
        // Quests created without a priority default to MEDIUM.
        return createQuest(questBook, title, Priority.MEDIUM);
    }

    /**
     * Flips completion, then writes the same way save does, reloading the file so the notes stored
     * there are kept.
     */
    public void toggleQuest(Quest quest) {
        quest.toggleCompleted();

        CraftCompanionSaveData saveData = questStorage.load();
        saveData.setQuestBooks(questBooks);

        questStorage.save(saveData);
    }

    public void setQuestBooks(List<QuestBook> questBooks) {
        // Clearing and refilling keeps the same list object, so references already returned by
        // getQuestBooks see the new books.
        this.questBooks.clear();
        this.questBooks.addAll(questBooks);
    }

    /**
     * Writes the quest books over the save data on disk, so the notes already there are kept.
     */
    public void save() {
        CraftCompanionSaveData saveData = questStorage.load();
        saveData.setQuestBooks(questBooks);

        questStorage.save(saveData);
    }

    public void renameQuest(Quest quest, String title) {
        quest.setTitle(title);
        save();
    }

    public void removeQuest(QuestBook questBook, Quest quest) {
        questBook.removeQuest(quest);
        save();
    }

    public void updateQuest(Quest quest, String title, Priority priority) {
        quest.setTitle(title);
        quest.setPriority(priority);
        save();
    }
}
