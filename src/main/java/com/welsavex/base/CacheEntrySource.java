/*
 * Wraps a source read from a disk cache entry so that closing it gives back one reference to that
 * entry. The closed flag makes repeated close calls count once, and the reference count changes
 * only while holding the DiskCache's monitor.
 */
package com.welsavex.base;

import java.io.IOException;

public final class CacheEntrySource extends ForwardingSource2 {
    public boolean closed;
    public final DiskCache cache;
    public final CacheEntry entry;

    public CacheEntrySource(SourceWrapper sourceWrapper, DiskCache diskCache, CacheEntry cacheEntry) {
        super(sourceWrapper);
        this.cache = diskCache;
        this.entry = cacheEntry;
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (!this.closed) {
            this.closed = true;
            DiskCache diskCache = this.cache;
            CacheEntry cacheEntry = this.entry;
            synchronized (diskCache) {
                int i = cacheEntry.refCount - 1;
                cacheEntry.refCount = i;
                // When the last open reader of a zombie entry closes, the cache removes that
                // entry.
                if (i == 0 && cacheEntry.zombie) {
                    diskCache.removeEntry(cacheEntry);
                }
            }
        }
    }
}
