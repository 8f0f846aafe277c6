/*
 * Mutable holder for one cached value, read and written directly through its public field.
 */
package com.welsavex.base;

/** Cached state of a Gservices reader: the last value read (null before any read). */
public final class GservicesState {
    public Object value;

    public GservicesState(Object value) {
        this.value = value;
    }
}
