package com.garrolin.craftcompanion.core.quest;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list of quests, kept in the order they were added.
 */
public class QuestBook {

    private String name;
    private final List<Quest> quests = new ArrayList<>();

    public QuestBook(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Quest> getQuests() {
        return quests;
    }

    public void addQuest(Quest quest) {
        quests.add(quest);
    }

    public void removeQuest(Quest quest) {
        // Quest does not override equals, so only this object, at its first place, is removed; an
        // absent quest changes nothing.
        quests.remove(quest);
    }

    /**
     * An empty book is not completed; otherwise every quest must be.
     */
    public boolean isCompleted() {
        // allMatch is true for an empty stream, so the isEmpty test is what keeps an empty book
        // from counting.
        return !quests.isEmpty() && quests.stream().allMatch(Quest::isCompleted);
    }
}
