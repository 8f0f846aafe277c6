/*
 * Wraps one boolean, fixed at construction, so it can be passed as an object.
 */
package com.welsavex.base;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
