/*
 * Map entry for SafeIterableMap whose key and value are fixed; next and previous link the entries
 * in both directions so the map can walk them in insertion order. Entries compare and hash by key
 * and value.
 */
package com.welsavex.base;

import java.util.Map;

/**
 * One entry of a SafeIterableMap, linked to its neighbours in insertion order.
 */
public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    /**
     * next and previous are the only mutable fields; they stay null until set from outside.
     */
    public Node next;
    public Node previous;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Values cannot be replaced through the entry; every call throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        // Both key and value must match; key and value are assumed non-null here.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Xor of the key and value hashes, the Map.Entry convention, so equal entries hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
