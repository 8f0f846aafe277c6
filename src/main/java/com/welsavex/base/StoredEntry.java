/*
 * An immutable holder of a single id string, readable through getId or the public field.
 */
package com.welsavex.base;

/** A stored config entry; id tells its versions apart. */
public final class StoredEntry {
    public final String id;

    public StoredEntry(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
