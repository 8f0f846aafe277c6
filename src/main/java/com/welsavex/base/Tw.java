/*
 * Source that reads exactly the given number of bytes from a connection and no further, counting
 * down bytesRemaining and calling a() once the count reaches zero. Running out early calls
 * connection.b.k() and a() and throws ProtocolException. close tries to discard whatever is left
 * before setting j, after which n throws.
 */
package com.welsavex.base;

import java.io.IOException;
import java.net.ProtocolException;

public final class Tw extends Qw {
    public final Ww connection;

    public long bytesRemaining;

    public Tw(Ww connection, long length) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = length;

        // A zero length calls a() at once, the same call a drained count makes.
        if (bytesRemaining == 0) {
            a();
        }
    }

    @Override
    public final long n(Buffer2 sink, long byteCount) {
        if (j) {
            throw new IllegalStateException("closed");
        }

        if (bytesRemaining == 0) {
            return -1;
        }

        // reads at most 8192 bytes per call
        long read = super.n(sink, Math.min(bytesRemaining, 8192L));
        if (read == -1) {
            connection.b.k();

            ProtocolException e = new ProtocolException("unexpected end of stream");
            a();
            // sneakyThrow lets the checked ProtocolException leave n, which declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }

        // Because each read is capped at bytesRemaining, the count never goes negative. For
        // example, with 10 left, at most 10 bytes are asked for, and reading them leaves 0 and
        // calls a().
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            a();
        }
        return read;
    }

    @Override
    public final void close() {
        if (j) {
            return;
        }

        if (bytesRemaining != 0) {
            boolean discarded;
            try {
                discarded = X00.s(this, 100);
            } catch (Exception e) {
                // only an IOException counts as a failed discard
                if (!(e instanceof IOException)) {
                    throw e;
                }
                discarded = false;
            }
            if (!discarded) {
                connection.b.k();
                a();
            }
        }
        j = true;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
