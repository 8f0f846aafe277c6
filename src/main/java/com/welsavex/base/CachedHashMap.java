/*
 * Keeps a memoized hash code on top of IndexedCollection. Each of the five overrides other than
 * hashCode sets cachedHash to 0 before delegating to the superclass, and hashCode recomputes only
 * while the field is 0.
 */
package com.welsavex.base;

public final class CachedHashMap extends IndexedCollection {
    public int cachedHash;

    public CachedHashMap(int n) {
        super(n);
    }

    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    public final void putAll(IndexedCollection indexedCollection) {
        cachedHash = 0;
        super.putAll(indexedCollection);
    }

    public final Object removeAt(int n) {
        cachedHash = 0;
        return super.removeAt(n);
    }

    public final int hashCode() {
        // Zero doubles as "not cached", so a collection whose real hash is 0 is recomputed on
        // every call.
        if (cachedHash == 0)
            cachedHash = super.hashCode();
        return cachedHash;
    }

    public final Object setValueAt(int n, Object object) {
        cachedHash = 0;
        return super.setValueAt(n, object);
    }

    public final Object put(Object object, Object object2) {
        cachedHash = 0;
        return super.put(object, object2);
    }
}
