/*
 * Walks a BackingMap's parallel keys and values arrays by slot index, up to the map's length, and
 * returns a MapEntryView for the slot, its key or its value, depending on kind. The constructor
 * records the map's modCount and calls skipRemoved once before the first next(). Each next()
 * branch takes the same steps in the same order: comodification check, bounds check, advance
 * index, record lastIndex, read, then skipRemoved.
 */
package com.welsavex.base;

import android.view.View;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One iterator over a BackingMap, chosen by kind: 0 yields entry views, 1 keys, anything else
 * values.
 */
public final class ArrayMapIterator extends ViewValueIterator implements Iterator, IndexIterable {
  public final int kind;

  public ArrayMapIterator(BackingMap map, int kind) {
    super(0);
    this.kind = kind;
    Intrinsics.checkNotNullParameter(map, "map");
    this.target = map;
    this.lastIndex = -1;
    // Snapshot of the map's modCount; checkForComodification is called at the start of each next()
    // branch.
    this.expectedModCount = map.modCount;
    skipRemoved();
  }

  @Override
  public final Object next() {
    switch (this.kind) {
      case 0:
        checkForComodification();
        int i = index;
        BackingMap map = (BackingMap) target;
        // Reaching length ends the walk, so a call after the last slot throws instead of reading
        // past the live part of the arrays.
        if (i >= map.length) {
          throw new NoSuchElementException();
        }
        index = i + 1;
        // lastIndex starts at -1 and then holds the slot that was just returned, even after
        // skipRemoved moves index on.
        this.lastIndex = i;
        MapEntryView entryRef = new MapEntryView(map, i);
        skipRemoved();
        return entryRef;
      case 1:
        checkForComodification();
        int keyIndex = index;
        BackingMap keyMap = (BackingMap) target;
        if (keyIndex >= keyMap.length) {
          throw new NoSuchElementException();
        }
        index = keyIndex + 1;
        this.lastIndex = keyIndex;
        Object key = keyMap.keys[keyIndex];
        skipRemoved();
        return key;
      default:
        checkForComodification();
        int valueIndex = index;
        BackingMap valueMap = (BackingMap) target;
        if (valueIndex >= valueMap.length) {
          throw new NoSuchElementException();
        }
        index = valueIndex + 1;
        this.lastIndex = valueIndex;
        Object[] values = valueMap.values;
        // The values array of a BackingMap can be null, so it is checked before the read.
        Intrinsics.checkNotNull(values);
        Object value = values[this.lastIndex];
        skipRemoved();
        return value;
    }
  }

  /** The view-tag role of the base is not used by a map iterator. */
  @Override
  public final Object readValue(View view) {
    // readValue, writeValue and shouldUpdate all throw for this iterator.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeValue(View view, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean shouldUpdate(Object oldValue, Object newValue) {
    throw new UnsupportedOperationException();
  }
}
