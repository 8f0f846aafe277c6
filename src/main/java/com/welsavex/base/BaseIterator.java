/*
 * Implements Iterator over values the subclass computes lazily: hasNext runs computeNext only
 * while state is 0, and next hands out nextValue and clears state so that the following hasNext
 * computes again.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose subclass computes values one at a time: computeNext sets nextValue and state
 * 1, or state 2 when there are no more. State 0 means nothing is computed yet.
 */
public abstract class BaseIterator implements Iterator {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 0) {
            computeNext();
        }
        // Once computeNext sets state 2 it stays 2, so later hasNext calls return false without
        // computing.
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return nextValue;
    }
}
