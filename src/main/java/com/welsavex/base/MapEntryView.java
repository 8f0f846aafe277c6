/*
 * Map.Entry view over one slot of a BackingMap that keeps keys and values in parallel arrays. The
 * entry stores only the slot index and the map's modCount at creation. Every read and every
 * setValue re-checks that count, so an entry taken before the map changed throws
 * ConcurrentModificationException instead of returning another slot's data. equals, hashCode and
 * toString go through getKey and getValue, so they throw in the same case.
 */
package com.welsavex.base;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, IndexIterable {
    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(
            BackingMap map,
            int index) {
        RuntimeChecks.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
        // This snapshot is taken once and never refreshed, so the entry fails on use once the
        // map's modCount moves past it.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return RuntimeChecks.areEqual(entry.getKey(), this.getKey()) && RuntimeChecks.areEqual(entry.getValue(), this.getValue());
        }
        return false;
    }

    @Override
    public Object getKey() {
        this.checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        this.checkForComodification();
        Object[] objArr = this.map.values;
        RuntimeChecks.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public int hashCode() {
        Object key = this.getKey();
        int hashCode = 0;
        int hashCode2 = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        // This follows the Map.Entry rule: key hash XOR value hash, with null counting as 0. For
        // example, hashes 6 and 3 give 5.
        return hashCode2 ^ hashCode;
    }

    @Override
    public Object setValue(Object obj) {
        this.checkForComodification();
        BackingMap backingMap = this.map;
        backingMap.prepareWrite();
        Object[] objArr = backingMap.values;
        // The values array may not exist yet. If so, it is created with keys.length slots so this
        // index fits, and stored back in the map.
        if (objArr == null) {
            int length = backingMap.keys.length;
            if (length >= 0) {
                objArr = new Object[length];
                backingMap.values = objArr;
            } else {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
