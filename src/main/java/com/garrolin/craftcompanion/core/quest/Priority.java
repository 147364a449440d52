/*
 * Four quest priority levels, each carrying a display label, a color int and a sort rank that
 * rises from LOW (1) to URGENT (4), read back through getters.
 */
package com.garrolin.craftcompanion.core.quest;

public enum Priority {

    LOW("Low", 0xFFAAAAAA, 1),
    MEDIUM("Medium", 0xFFFFFF88, 2),
    HIGH("High", 0xFFFFAA44, 3),
    URGENT("Urgent", 0xFFFF5555, 4);

    private final String displayName;
    private final int color;
    private final int sortOrder;

    Priority(String displayName, int color, int sortOrder) {
        this.displayName = displayName;
        this.color = color;
        this.sortOrder = sortOrder;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getColor() {
        return color;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
