package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One iterator over an ArrayBackedMap, chosen by kind: 0 yields entry views, 1 keys, anything else
 * values.
 */
public final class ArrayMapIterator extends ViewValueIterator implements Iterator, IndexIterable {
  public final int kind;

  /**
   * lastRet -1 marks that nothing has been returned yet. modCount is captured for later
   * comparison, and skipRemoved runs here as it does after every next.
   */
  public ArrayMapIterator(ArrayBackedMap map, int kind) {
    super(0);
    this.kind = kind;
    Intrinsics.checkNotNullParameter(map, "map");
    this.owner = map;
    this.lastRet = -1;
    this.expectedModCount = map.modCount;
    skipRemoved();
  }

  @Override
  public final Object next() {
    switch (this.kind) {
      case 0:
        checkForComodification();
        int i = cursor;
        ArrayBackedMap map = (ArrayBackedMap) owner;
        if (i >= map.length) {
          throw new NoSuchElementException();
        }
        cursor = i + 1;
        this.lastRet = i;
        // The view refers to the map by index instead of copying the key and value.
        MapEntryView entryRef = new MapEntryView(map, i);
        skipRemoved();
        return entryRef;
      case 1:
        checkForComodification();
        int keyIndex = cursor;
        ArrayBackedMap keyMap = (ArrayBackedMap) owner;
        if (keyIndex >= keyMap.length) {
          throw new NoSuchElementException();
        }
        cursor = keyIndex + 1;
        this.lastRet = keyIndex;
        Object key = keyMap.keys[keyIndex];
        skipRemoved();
        return key;
      default:
        checkForComodification();
        int valueIndex = cursor;
        ArrayBackedMap valueMap = (ArrayBackedMap) owner;
        if (valueIndex >= valueMap.length) {
          throw new NoSuchElementException();
        }
        cursor = valueIndex + 1;
        this.lastRet = valueIndex;
        Object[] values = valueMap.values;
        // Value iteration requires the values array to exist.
        Intrinsics.checkNotNull(values);
        Object value = values[this.lastRet];
        skipRemoved();
        return value;
    }
  }
}
