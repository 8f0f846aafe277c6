/*
 * Closeable wrapper around a cache entry's sources; close walks the whole list and passes each
 * source to closeQuietly.
 */
package com.welsavex.base;

import java.io.Closeable;
import java.util.List;

/**
 * A cached response as read from the disk cache: one source per stored value (index 0 holds the
 * metadata, index 1 the body). Closing it closes every source.
 */
public final class Response implements Closeable {
    public final List sources;

    public Response(List sources) {
        this.sources = sources;
    }

    @Override
    public void close() {
        for (Object source : this.sources) {
            // Each element is cast to Closeable, so the list must hold only Closeable items.
            ResultKt2.closeQuietly((Closeable) source);
        }
    }
}
