/*
 * Reads and writes the save data as pretty-printed JSON at one fixed path, using Gson in both
 * directions. load tolerates a missing or empty file, and also a format whose top level is a bare
 * array of quest books, which it rewrites on disk as it reads. I/O failures surface as unchecked
 * RuntimeExceptions, so callers need no try blocks and a failed write propagates out of whichever
 * mutation triggered it.
 */
package com.garrolin.craftcompanion.core.storage;

import com.garrolin.craftcompanion.core.quest.QuestBook;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class QuestStorage {

    private final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    private final Path storagePath;

    public QuestStorage(Path storagePath) {
        this.storagePath = storagePath;
    }

    public void save(CraftCompanionSaveData saveData) {
        try {
            // Creates config/craft-companion on the first save; writeString then replaces any
            // existing content.
            Files.createDirectories(storagePath.getParent());
            String json = gson.toJson(saveData);
            Files.writeString(storagePath, json);
        } catch (IOException exception) {
            throw new RuntimeException("Failed to save quest books to storage", exception);
        }
    }

    public CraftCompanionSaveData load() {
        if (!Files.exists(storagePath)) {
            return new CraftCompanionSaveData();
        }

        try {
            String json = Files.readString(storagePath);

            if (json.isEmpty()) {
                return new CraftCompanionSaveData();
            }

            // A leading bracket marks the array-only format; it is rewritten at once as full save
            // data, so later loads take the object path.
            if (json.startsWith("[")) {
                Type legacyQuestBooksType = new TypeToken<ArrayList<QuestBook>>() {}.getType();
                List<QuestBook> legacyQuestBooks = gson.fromJson(json, legacyQuestBooksType);

                CraftCompanionSaveData migratedData = new CraftCompanionSaveData();

                if (legacyQuestBooks != null) {
                    migratedData.setQuestBooks(legacyQuestBooks);
                }

                save(migratedData);

                return migratedData;
            }

            CraftCompanionSaveData saveData = gson.fromJson(json, CraftCompanionSaveData.class);

            if (saveData != null) {
                return saveData;
            }

            return new CraftCompanionSaveData();
        } catch (IOException exception) {
            throw new RuntimeException("Failed to load Craft Companion data", exception);
        }
    }
}
