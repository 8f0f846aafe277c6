/*
 * An immutable HPACK name/value pair, with its dynamic-table size computed once at construction.
 */
package com.welsavex.base;

/**
 * One HPACK header field. size is its table size: 32 plus the name and value lengths.
 */
public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // For example, a 4-byte name and a 10-byte value give 32 + 4 + 10 = 46. The 32 is the
        // fixed per-entry overhead HPACK counts.
        this.size = 32 + name.size() + value.size();
    }

    @Override
    public String toString() {
        return this.name.utf8() + ": " + this.value.utf8();
    }
}
