/*
 * An immutable holder for one String value, set in the constructor.
 */
package com.welsavex.base;

public final class ValueHolder2 {
    public final String value;

    public ValueHolder2(String value) {
        this.value = value;
    }
}
