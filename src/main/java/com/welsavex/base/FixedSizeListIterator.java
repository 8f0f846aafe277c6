/*
 * Read-only, two-way cursor over an ImmutableList whose size is captured once at construction.
 * index sits between elements: next returns the element at index and then advances, previous steps
 * back and then returns, so nextIndex is index and previousIndex is index minus one. add and set
 * throw UnsupportedOperationException.
 */
package com.welsavex.base;

import com.google.common.collect.ImmutableList;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class FixedSizeListIterator extends AbstractIndexedIterator implements ListIterator {
    public int index;
    public final int size;
    public final ImmutableList list;

    public FixedSizeListIterator(ImmutableList list, int start) {
        super(1);
        int size = list.size();
        // start is checked against the list size before any field is set.
        AppUtils.checkPositionIndex(start, size);
        this.size = size;
        this.index = start;
        this.list = list;
    }

    public final Object getElement(int idx) {
        return list.get(idx);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = index;
            // Advance before reading, so the index still moves past this element even if
            // getElement throws.
            index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with index 2, previous returns element 1 and leaves index 1, so an
            // immediate next returns that same element again.
            int i = index - 1;
            index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
