/*
 * Interface of a byte destination: write takes byteCount bytes out of a Buffer2, and flush, close
 * and timeout complete the stream contract.
 */
package com.welsavex.base;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives bytes taken from a Buffer2; the write side of Source.
 */
public interface ByteSink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
