/*
 * Backed by a public mutable HashMap that callers fill directly; there is one entry per key, and a
 * later put replaces the earlier one.
 */
package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/** The stored config entries, by key; findEntry gives null for a key that is not stored. */
public final class EntryStorage {
    public final Map<String, StoredEntry> entries = new HashMap<>();

    public StoredEntry findEntry(String key) {
        return this.entries.get(key);
    }
}
