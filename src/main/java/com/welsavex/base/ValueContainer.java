/*
 * Callers read and write the public field directly; there is no locking.
 */
package com.welsavex.base;

/** A mutable int value, created with its start value. */
public final class ValueContainer {
    public int value;

    public ValueContainer(int value) {
        this.value = value;
    }
}
