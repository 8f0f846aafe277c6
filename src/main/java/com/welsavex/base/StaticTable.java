/*
 * Copies OkHttp's HPACK static table once, when the class loads, into this package's HeaderEntry
 * and ByteString types. Each name and value gets its own byte array, and the entry order is kept.
 */
package com.welsavex.base;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

/**
 * The HPACK static header table, taken from the HTTP/2 library on the class path.
 */
public final class StaticTable {
    public static final HeaderEntry[] entries;

    static {
        Header[] headers = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        entries = new HeaderEntry[headers.length];
        // Slot i here matches slot i of the library's table; the HPACK spec numbers the table from
        // 1, so spec index 1 is slot 0.
        for (int i = 0; i < headers.length; i++) {
            entries[i] = new HeaderEntry(new ByteString(headers[i].name.toByteArray()), new ByteString(headers[i].value.toByteArray()));
        }
    }

    private StaticTable() {
    }
}
