package com.welsavex.base;

/**
 * Array-backed map storage: keys and values share slots by index, values is created on the first
 * write, and modCount grows on every structural change.
 */
public class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int length;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(int capacity) {
        this.keys = new Object[capacity];
    }

    /** Throws when the map has been frozen read-only. */
    public final void prepareWrite() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
