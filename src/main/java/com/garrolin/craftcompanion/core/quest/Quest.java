package com.garrolin.craftcompanion.core.quest;

/**
 * One task in a quest book; Gson saves its title, priority and completion as they are.
 */
public class Quest {

    private String title;
    /**
     * Stored as given; nothing here rejects null.
     */
    private Priority priority;
    /**
     * Starts false, since the constructor sets only the title and priority.
     */
    private boolean completed;

    public Quest(String title, Priority priority) {
        this.title = title;
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void toggleCompleted() {
        // Calling it twice restores the earlier state.
        completed = !completed;
    }

    /**
     * The title, marked with the same " ✓" the book list puts after a completed book.
     */
    public String getDisplayText() {
        return completed ? title + " ✓" : title;
    }
}
