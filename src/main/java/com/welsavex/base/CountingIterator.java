/*
 * Caps iteration of a LimitedSequence's source at its limit by counting down a budget taken at
 * construction; removal is refused.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a LimitedSequence: at most limit elements of its source, then stops. */
public final class CountingIterator implements Iterator {
    public int left;
    public final Iterator iterator;

    public CountingIterator(LimitedSequence sequence) {
        this.left = sequence.limit;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Checks the budget first, so the source is not asked once the limit is reached.
        return left > 0 && iterator.hasNext();
    }

    @Override
    public final Object next() {
        // With limit 2, the third call throws here even if the source has more.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
