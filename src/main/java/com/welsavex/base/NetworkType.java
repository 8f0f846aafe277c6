/*
 * Int-backed value type for a network kind: equality, hash and text all come from value alone.
 */
package com.welsavex.base;

/** The kind of network a device was on, as the number written on the wire. Equal numbers are equal values. */
public final class NetworkType {
    public final int value;

    public NetworkType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof NetworkType && ((NetworkType) o).value == value;
    }

    @Override
    public final int hashCode() {
        // Returning value keeps hashCode consistent with equals, because equal numbers make equal
        // objects.
        return value;
    }

    @Override
    public final String toString() {
        return "NetworkType(" + value + ")";
    }
}
