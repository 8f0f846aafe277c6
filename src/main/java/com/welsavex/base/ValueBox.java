/*
 * An immutable holder; the value may be null and never changes after construction.
 */
package com.welsavex.base;

/** Holds one value fixed at construction. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
