/*
 * Sink that writes bytes through to an HttpExchange's underlying sink until it is closed, behind a
 * ForwardingTimeout that wraps that sink's timeout. close takes effect once: it detaches the
 * timeout, clears the old delegate's deadline and timeout, and sets the exchange state to 3. After
 * close, flush does nothing and write throws IllegalStateException.
 */
package com.welsavex.base;

import java.io.IOException;

import okhttp3.internal.Util;

public final class StreamSink implements ByteSink {
    public boolean closed;
    public final HttpExchange stream;
    public final ForwardingTimeout timeout;

    public StreamSink(HttpExchange stream) {
        this.stream = stream;
        this.timeout = new ForwardingTimeout(stream.sink.timeout());
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout delegate = forwardingTimeout.delegate;
            // Swapping in Timeout.NONE before clearing means callers of timeout() no longer reach
            // the old delegate.
            forwardingTimeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.stream.state = 3;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() throws IOException {
        if (!this.closed) {
            this.stream.sink.flush();
        }
    }

    @Override
    public final void write(Buffer2 buffer, long byteCount) {
        if (!this.closed) {
            // Rejects a byteCount that is negative or larger than the buffer's size, for example
            // 10 when the buffer holds 8.
            Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
            this.stream.sink.write(buffer, byteCount);
            return;
        }
        throw new IllegalStateException("closed");
    }
}
