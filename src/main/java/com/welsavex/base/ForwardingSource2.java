/*
 * Wraps another Source and passes close, read, timeout and toString through to it, so a subclass
 * can override close or read to add work around the wrapped stream while timeout and toString stay
 * fixed.
 */
package com.welsavex.base;

import java.io.IOException;

public abstract class ForwardingSource2 implements Source {
    public final Source delegate;

    public ForwardingSource2(Source delegate) {
        // A null delegate fails here, at construction, instead of at the first read.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }

}
