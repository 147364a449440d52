package com.garrolin.craftcompanion.core.storage;

import com.garrolin.craftcompanion.core.note.Note;
import com.garrolin.craftcompanion.core.quest.QuestBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the save file holds. Gson calls the no-argument constructor, so a file without one of
 * the lists loads it empty rather than null.
 */
public class CraftCompanionSaveData {

    private List<QuestBook> questBooks = new ArrayList<>();
    private List<Note> notes = new ArrayList<>();

    public List<QuestBook> getQuestBooks() {
        return questBooks;
    }

    public void setQuestBooks(List<QuestBook> questBooks) {
        // The given list is held, not copied; passing null replaces the empty default with null.
        this.questBooks = questBooks;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }
}
