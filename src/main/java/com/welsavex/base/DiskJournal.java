/*
 * Holds the directory, the file count per entry and the access-ordered index of a file cache, and
 * commits or aborts edits on it.
 */
package com.welsavex.base;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A cache of entries in directory, each with valueCount files. Callers lock the journal itself
 * around changes.
 */
public final class DiskJournal {
    public final File directory;
    public final int valueCount;
    public final LinkedHashMap<String, CacheEntrySnapshot> entries = new LinkedHashMap<>(0, 0.75f, true);

    public DiskJournal(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends editor's edit. On success each dirty file becomes the clean one and the entry turns
     * readable; otherwise the dirty files are deleted, and an entry never committed is forgotten.
     */
    public static void completeEdit(DiskJournal journal, CacheEditor editor, boolean success) throws IOException {
        // Locks the journal instance itself, matching the lock callers take for other changes.
        synchronized (journal) {
            CacheEntrySnapshot entry = (CacheEntrySnapshot) editor.primary;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            // Loops valueCount times, so each entry's file arrays must hold at least that many
            // files.
            for (int i = 0; i < journal.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                // On success a dirty file that was never written is skipped, leaving that index's
                // clean file as it was.
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    // Unlike DiskCache, failures to delete or rename throw IOException instead of
                    // being ignored.
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("failed to delete " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("failed to rename " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("failed to delete " + dirty);
                }
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
            } else if (!entry.readable) {
                journal.entries.remove(entry.key);
            }
        }
    }
}
