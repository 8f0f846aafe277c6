package com.welsavex.base;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * A cache of entries stored as files, kept in access order. Callers lock the cache itself around
 * changes.
 */
public class DiskCache {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    public boolean closed;

    /**
     * Deletes the entry's files and forgets it. While readers still hold it, the entry is only
     * marked zombie; the last reader to close removes it.
     */
    public synchronized boolean removeEntry(CacheEntry entry) {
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
}
