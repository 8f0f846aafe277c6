/*
 * Keeps the raw slot arrays of an array-backed map, with a read-only switch checked before writes,
 * and removal that leaves a flagged hole instead of compacting.
 */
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
    /** One marker per slot; a negative marker flags a removed slot, which iterators step over. */
    public int[] markers;

    /**
     * values stays null until a write creates it, so readers must allow for a null values array.
     */
    public BackingMap(int capacity) {
        this.keys = new Object[capacity];
        this.markers = new int[capacity];
    }

    /** Throws when the map has been frozen read-only. */
    public final void prepareWrite() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties the slot at index and flags it removed; a structural change, so modCount grows. */
    public final void removeAt(int index) {
        this.keys[index] = null;
        if (this.values != null) {
            this.values[index] = null;
        }
        // Slots are not compacted: the hole stays at index and length is unchanged.
        this.markers[index] = -1;
        this.modCount++;
    }
}
