/*
 * Mutable bookkeeping for one cached key, changed in place by the cache that owns it. Both file
 * lists start empty, readable and zombie start false, refCount starts at 0, and there is no editor
 * at first.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a DiskCache: its key and files. refCount counts the open readers; a zombie entry
 * was removed while readers were open and is dropped when the last one closes.
 */
public final class CacheEntry {
    public final String key;
    public final List cleanFiles = new ArrayList();
    public boolean readable;
    public boolean zombie;
    public int refCount;
    /** The files an editor writes, one per clean file; they replace the clean ones on commit. */
    public final List dirtyFiles = new ArrayList();
    /** The editor writing this entry, null when none. */
    public CacheEditor currentEditor;

    public CacheEntry(String key) {
        this.key = key;
    }
}
