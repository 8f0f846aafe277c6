/*
 * Response body that takes its length, content type and close from a delegate body. Reads go
 * through a buffered source built over the delegate's source, and this object is passed into the
 * wrapping source.
 */
package com.welsavex.base;

import java.io.IOException;

public final class ForwardingResponseBody extends WrappedSource {

    public IOException thrownException;
    public final WrappedSource delegate;
    public final BufferedSource source;

    public ForwardingResponseBody(WrappedSource wrappedSource) {
        this.delegate = wrappedSource;
        // The source is wrapped once, here in the constructor, so every source() call returns the
        // same buffered instance.
        this.source = NetworkUtil.buffer(new WrappingSource(this, (SourceDelegate) wrappedSource.source()));
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final SourceDelegate source() {
        return this.source;
    }
}
