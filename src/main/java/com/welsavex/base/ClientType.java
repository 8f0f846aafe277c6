/*
 * Value wrapper for a client-type number.
 */
package com.welsavex.base;

/** Which kind of client sent a log request, as the number written on the wire. Equal numbers are equal values. */
public final class ClientType {
    public final int value;

    public ClientType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ClientType && ((ClientType) o).value == value;
    }

    @Override
    public final int hashCode() {
        // The number itself is the hash, matching equals, which compares only the number.
        return value;
    }

    @Override
    public final String toString() {
        // Example: ClientType(4) prints "ClientType(4)".
        return "ClientType(" + value + ")";
    }
}
