/*
 * Byte stream that callers read into a Buffer2 until read returns -1, then close.
 */
package com.welsavex.base;

import java.io.Closeable;
import java.io.IOException;

/**
 * A stream of bytes read into a Buffer2. read returns the number of bytes added to sink, or -1 at
 * the end of the stream.
 */
public interface Source extends Closeable {
    /**
     * Callers loop until -1, because one call may add fewer bytes than requested.
     */
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
