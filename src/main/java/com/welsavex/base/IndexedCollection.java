/*
 * A SimpleArrayMap subclass whose only addition is a constructor taking an initial capacity.
 */
package com.welsavex.base;

import androidx.collection.SimpleArrayMap;

/** A compact map whose entries are also reached by index (keyAt, valueAt, removeAt). */
public class IndexedCollection extends SimpleArrayMap {
    public IndexedCollection(int capacity) {
        super(capacity);
    }
}
