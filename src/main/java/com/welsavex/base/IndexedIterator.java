/*
 * Walks one of three index-based sources selected by kind: 0 yields an IndexedCollection's keys, 1
 * its values, and any other kind an ArrayHolder's backing array. The bound is copied from the
 * source's size at construction. remove deletes from the source and shrinks that bound, so
 * iteration stays aligned only while removals go through this iterator.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, IndexIterable {
    public boolean canRemove;
    public int size;
    public int kind;
    public Object source;
    public int position;

    /**
     * Sets only the bound. kind stays 0 and source stays null until another constructor fills
     * them.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(IndexedCollection collection, int kind) {
        this(collection.size());
        this.kind = kind;
        source = collection;
    }

    public IndexedIterator(ArrayHolder holder) {
        this(holder.size);
        kind = 2;
        source = holder;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int n = position;
        Object obj = null;
        switch (kind) {
            case 0:
                obj = ((IndexedCollection) source).keyAt(n);
                break;
            case 1:
                obj = ((IndexedCollection) source).valueAt(n);
                break;
            default:
                obj = ((ArrayHolder) source).array[n];
        }
        position++;
        canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        if (!canRemove) throw new IllegalStateException("Call next() before removing an element.");
        // Steps back to the element just returned. Example: next() at position 2 leaves position
        // 3, so index 2 is removed and position becomes 2. The next call to next() then reads the
        // element that shifted into index 2.
        int n = position - 1;
        position = n;
        switch (kind) {
            case 0:
                ((IndexedCollection) source).removeAt(n);
                break;
            case 1:
                ((IndexedCollection) source).removeAt(n);
                break;
            default:
                ((ArrayHolder) source).removeAt(n);
        }
        size--;
        // Cleared so a second remove without an intervening next() throws.
        canRemove = false;
    }
}
