/*
 * A read-only view over the ListIterator held in iterator: navigation and index queries are
 * forwarded to it, while add, remove and set always throw UnsupportedOperationException. The
 * iterator field must be assigned before any navigation call, since nothing here sets it.
 */
package com.welsavex.base;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator iterator;

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public final void set(final Object o) {
        throw new java.lang.UnsupportedOperationException();
    }
}
