/*
 * Sequence that gives a new CountingIterator over itself, carrying the source and the limit, on
 * each iteration; a limit of zero is allowed.
 */
package com.welsavex.base;

import java.util.Iterator;

public final class LimitedSequence implements IterableSource {
    public final IterableSource source;
    public final int limit;

    public LimitedSequence(IterableSource source, int limit) {
        this.source = source;
        this.limit = limit;
        // A negative limit throws IllegalArgumentException that names the value given.
        if (limit < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + limit + '.').toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new CountingIterator(this);
    }
}
