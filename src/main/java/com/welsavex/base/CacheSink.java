/*
 * Wraps a file sink so that I/O failures never reach the writer. Any write, flush or close that
 * fails calls fail, which marks the sink and reports the error one time only.
 */
package com.welsavex.base;

import okio.Buffer;
import okio.ForwardingSink;

import java.io.IOException;

/**
 * Writes to the entry's file through sink. The first IOException is not thrown: onError runs once
 * and later writes are dropped.
 */
public final class CacheSink extends ForwardingSink implements CacheSinkHandle {
    public final DeferredStarter onError;
    public boolean hasErrors;

    public CacheSink(OutputSink sink, DeferredStarter onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Skipping consumes the bytes, so the caller's buffer drains as if they had been
            // written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            fail();
        }
    }

    @Override
    public void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            fail();
        }
    }

    @Override
    public void close() {
        // Close is still tried after an error, so the underlying file is released anyway.
        try {
            super.close();
        } catch (IOException e) {
            fail();
        }
    }

    private void fail() {
        // The flag makes detachEditor run once, no matter how many calls fail.
        if (!this.hasErrors) {
            this.hasErrors = true;
            this.onError.detachEditor();
        }
    }
}
