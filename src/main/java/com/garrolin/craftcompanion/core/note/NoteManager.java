package com.garrolin.craftcompanion.core.note;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds notes in memory, in the order they were made. It writes nothing itself: callers save
 * through CraftCompanion.save().
 */
public class NoteManager {

    private final List<Note> notes = new ArrayList<>();

    /**
     * Returns the live list.
     */
    public List<Note> getNotes() {
        return notes;
    }

    /**
     * Copies entries into the existing list so the reference handed out by getNotes stays valid.
     */
    public void setNotes(List<Note> notes) {
        // The argument must not be this manager's own list, or clear empties it before anything is
        // copied.
        this.notes.clear();
        this.notes.addAll(notes);
    }

    public Note createNote(String title, String content) {
        Note note = new Note(title, content);
        notes.add(note);
        return note;
    }

    public void updateNote(Note note, String title, String content) {
        note.setTitle(title);
        note.setContent(content);
    }

    public void removeNote(Note note) {
        // Note does not override equals, so only this very object is removed; an absent note
        // changes nothing.
        notes.remove(note);
    }
}
