/*
 * Tracks file-backed cache entries in access order and covers two ways an entry leaves: removal
 * and the end of an edit. Removal is deferred while readers hold an entry. completeEdit promotes
 * or discards the written files, then removes zombie or never-readable entries.
 */
package com.welsavex.base;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * A cache of entries stored as files, kept in access order. Callers lock the cache itself around
 * changes.
 */
public class DiskCache {
    /**
     * The third argument true makes iteration run from least to most recently accessed.
     */
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    public boolean closed;

    /**
     * Deletes the entry's files and forgets it. While readers still hold it, the entry is only
     * marked zombie; the last reader to close removes it.
     */
    public synchronized boolean removeEntry(CacheEntry entry) {
        // Returns true in both branches; a zombie stays in entries until it is removed later.
        if (entry.refCount > 0) {
            entry.zombie = true;
            return true;
        }
        for (Object file : entry.cleanFiles) {
            ((File) file).delete();
        }
        this.entries.remove(entry.key);
        return true;
    }

    /**
     * Ends editor's edit. On success each written dirty file replaces its clean file and the entry
     * turns readable; otherwise the dirty files are deleted. A zombie entry is removed, and so is
     * one that never became readable.
     */
    public synchronized void completeEdit(CacheEditor editor, boolean success) {
        CacheEntry entry = (CacheEntry) editor.primary;
        // Only the editor that currently owns the entry may finish it.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException("Check failed.");
        }
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            File dirty = (File) entry.dirtyFiles.get(i);
            // A dirty file is promoted only when the edit succeeded, the entry is not a zombie,
            // the file was written and a clean file exists at that index; every other dirty file
            // is deleted.
            if (success && !entry.zombie && dirty.exists() && i < entry.cleanFiles.size()) {
                File clean = (File) entry.cleanFiles.get(i);
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    dirty.delete();
                }
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (entry.zombie) {
            removeEntry(entry);
            return;
        }
        if (success) {
            entry.readable = true;
        } else if (!entry.readable) {
            this.entries.remove(entry.key);
        }
    }
}
