/*
 * Abstract body source for an HTTP/1 exchange: reads and timeouts both go to the codec's shared
 * source, and subclasses supply close. read is final and always goes through n, so a subclass
 * changes how bytes are read only by overriding n.
 */
package com.welsavex.base;

/**
 * Base of the response body sources of an HTTP/1 codec. j is set once the source is closed; n reads
 * from the codec's source, and a() reports the body as fully read.
 */
public abstract class Qw implements Source {
    public final Ww i;
    public boolean j;

    public Qw(Ww codec) {
        this.i = codec;
    }

    /** A failed read takes the connection out of use and ends the body before the error goes on. */
    public long n(Buffer2 sink, long byteCount) {
        try {
            // The result is the delegate's byte count, passed back unchanged.
            return this.i.source.read(sink, byteCount);
        } catch (RuntimeException e) {
            this.i.b.k();
            a();
            // The same exception is rethrown after the cleanup, so the caller still sees the
            // failure.
            throw e;
        }
    }

    /** Marks the codec's current response body as read to its end; later calls change nothing. */
    public final void a() {
        this.i.bodyComplete = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        return n(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.i.source.timeout();
    }

    @Override
    public abstract void close();
}
