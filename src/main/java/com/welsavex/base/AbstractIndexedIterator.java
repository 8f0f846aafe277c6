/*
 * Shared base for read-only iterators: it adds only a kind tag, and remove always throws.
 */
package com.welsavex.base;

import java.util.Iterator;

/** Base of the read-only iterators: remove always throws. kind tells the subclasses apart. */
public abstract class AbstractIndexedIterator implements Iterator {
    public final int kind;

    public AbstractIndexedIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        // remove is final, so no subclass can allow removal.
        throw new UnsupportedOperationException();
    }
}
