/*
 * Builds the clean and dirty file paths of one journal entry up front, so readers and editors use
 * fixed File objects. The readable flag and editor are set later by other code.
 */
package com.welsavex.base;

import java.io.File;

/**
 * One entry of a DiskJournal: a clean and a dirty file per value. currentEditor is the editor
 * writing it, null when none; readable once a first edit was committed.
 */
public final class CacheEntrySnapshot {
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public CacheEditor currentEditor;

    public CacheEntrySnapshot(DiskJournal journal, String key) {
        this.key = key;
        // Both arrays are sized by the journal's valueCount. Example: key "abc" with 2 values
        // gives abc.0 and abc.1, plus abc.0.tmp and abc.1.tmp, in journal.directory.
        this.cleanFiles = new File[journal.valueCount];
        this.dirtyFiles = new File[journal.valueCount];
        for (int i = 0; i < journal.valueCount; i++) {
            this.cleanFiles[i] = new File(journal.directory, key + "." + i);
            this.dirtyFiles[i] = new File(journal.directory, key + "." + i + ".tmp");
        }
    }
}
