/*
 * Holds a note's title and content in plain mutable fields; NoteManager builds notes with the
 * constructor and edits them through the setters, and the save file stores both fields.
 */
package com.garrolin.craftcompanion.core.note;

/**
 * A titled note; the content may hold several lines.
 */
public class Note {

    private String title;
    private String content;

    public Note(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
