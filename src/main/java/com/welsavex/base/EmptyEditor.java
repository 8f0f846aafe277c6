/*
 * A CacheSinkHandle that accepts every write and discards it, so a caller can write without
 * checking whether the entry is writable.
 */
package com.welsavex.base;

import okio.Buffer;
import okio.Timeout;

import java.io.IOException;

/** A sink that drops what is written to it: handed out when the entry cannot be written. */
public final class EmptyEditor implements CacheSinkHandle {
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Skipping still removes byteCount bytes from source, as okio's Sink contract requires, so
        // the caller's buffer does not keep growing.
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
