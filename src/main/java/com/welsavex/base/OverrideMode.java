/*
 * Gives each constant an explicit number. forNumber maps a number back through byNumber and
 * returns null for numbers with no constant, such as 1.
 */
package com.welsavex.base;

import android.util.SparseArray;

public enum OverrideMode {
    NOT_SET(0),
    EVENT_OVERRIDE(5),
    ;

    public final int value;

    public int getValue() {
        return this.value;
    }

    public static OverrideMode forNumber(int value) {
        return (OverrideMode) byNumber.get(value);
    }

    public static final SparseArray byNumber;

    static {
        byNumber = new SparseArray();
        byNumber.put(0, NOT_SET);
        byNumber.put(5, EVENT_OVERRIDE);
    }

    OverrideMode(int value) {
        this.value = value;
    }
}
