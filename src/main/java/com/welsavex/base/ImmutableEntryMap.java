/*
 * Static helpers that turn a flat array of alternating keys and values into an insertion-ordered,
 * unmodifiable map. They reject null keys, null values and repeated keys.
 */
package com.welsavex.base;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds read-only maps from alternating keys and values. */
public final class ImmutableEntryMap {
    private ImmutableEntryMap() {
    }

    /** Throws NullPointerException naming the entry when key or value is null. */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key is null (value " + value + ")");
        }
        if (value == null) {
            throw new NullPointerException("value of " + key + " is null");
        }
    }

    /**
     * A read-only map of the first size pairs of keysAndValues (key, value, key, value, ...), in
     * that order. builder is not used. A repeated key throws IllegalArgumentException.
     */
    public static Map create(int size, Object[] keysAndValues, Object builder) {
        // A capacity of size*2 fits size entries under the default 0.75 load factor without
        // rehashing; for example, size 6 gives capacity 12 and threshold 9. An array shorter than
        // 2*size makes the loop throw ArrayIndexOutOfBoundsException.
        LinkedHashMap map = new LinkedHashMap(size * 2);
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            checkEntry(key, value);
            // put returns the previous value, and checkEntry has already excluded null values, so
            // a non-null result can only mean the key was seen before.
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("key given twice: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
