/*
 * Implements a readable Source in two modes chosen by kind. Kind 0 wraps another SourceWrapper and
 * brackets each read and close with a SocketCloser timeout, turning an expiry into the timeout's
 * exception. Any other kind reads bytes from an InputStream straight into the tail segment of a
 * Buffer2, checking a Timeout first. Both methods pass checked exceptions out through
 * sneakyRethrow, so callers see the original exception type.
 */
package com.welsavex.base;

import java.io.IOException;
import java.io.InputStream;

public final class SourceWrapper implements Source {
    public final int kind;

    /**
     * Kind 0: the SocketCloser timing each call; other kinds: the InputStream being read.
     */
    public final Object owner;

    /**
     * Kind 0: the inner SourceWrapper; other kinds: the Timeout checked before each read.
     */
    public final Object delegate;

    public SourceWrapper(Object owner, int kind, Object delegate) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        SocketCloser timeout = (SocketCloser) this.owner;
                        SourceWrapper source = (SourceWrapper) this.delegate;
                        // enter() starts the timing; every way out after it consults timedOut(),
                        // including the path where close itself throws.
                        timeout.enter();
                        try {
                            try {
                                // lets the compiler accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                source.close();
                            } catch (IOException e) {
                                // An I/O failure after the deadline surfaces as the timeout's
                                // exception with the failure as cause; before it, the failure is
                                // rethrown unchanged.
                                throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.timedOut();
                            throw e;
                        }
                        // A close that succeeded but ran past the deadline still reports a
                        // timeout, with no cause.
                        if (timeout.timedOut()) {
                            throw timeout.newTimeoutException(null);
                        }
                        return;
                    }
                // Other kinds just close the InputStream; the Timeout is not consulted.
                default:
                    ((InputStream) this.owner).close();
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (SocketCloser) this.owner;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final long read(Buffer2 buffer, long l) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(buffer, "sink");
                        SocketCloser timeout = (SocketCloser) this.owner;
                        SourceWrapper source = (SourceWrapper) this.delegate;
                        timeout.enter();
                        long result;
                        try {
                            try {
                                // lets the compiler accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The count from the inner source is returned only when the
                                // deadline was not reached.
                                result = source.read(buffer, l);
                            } catch (IOException e) {
                                throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.timedOut();
                            throw e;
                        }
                        if (timeout.timedOut()) {
                            throw timeout.newTimeoutException(null);
                        }
                        return result;
                    }
                default:
                    Intrinsics.checkNotNullParameter(buffer, "sink");
                    // A zero-byte request returns 0 before any timeout check or stream access.
                    if (l == 0L) {
                        return 0L;
                    }
                    try {
                        ((Timeout) this.delegate).throwIfReached();
                        // Bytes land in the buffer's tail segment, so one call reads at most what
                        // is left of that segment.
                        Segment segment = buffer.writableSegment(1);
                        // Space left in the tail segment, capped at the requested count: a limit of 3000 leaves 5192 bytes.
                        int maxToCopy = (int) Math.min(l, 8192 - segment.limit);
                        int read = ((InputStream) this.owner).read(segment.data, segment.limit, maxToCopy);
                        long result;
                        if (read == -1) {
                            // At end of stream, a segment holding no bytes is unlinked from the
                            // head and returned to the pool, so the buffer keeps no empty segment.
                            if (segment.pos == segment.limit) {
                                buffer.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            result = -1L;
                        } else {
                            // Advancing limit and size together keeps the buffer's size equal to
                            // the bytes held in its segments.
                            segment.limit += read;
                            long size = buffer.size;
                            result = read;
                            buffer.size = size + result;
                        }
                        return result;
                    } catch (AssertionError e) {
                        // An AssertionError that IoErrors recognises is rethrown as an
                        // IOException; any other AssertionError propagates as is.
                        if (IoErrors.isAndroidGetsocknameError(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + (SourceWrapper) this.delegate + ")";
            default:
                return "source(" + (InputStream) this.owner + ")";
        }
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
