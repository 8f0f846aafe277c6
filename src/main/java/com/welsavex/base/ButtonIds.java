/*
 * Wraps an int array of view ids, with count fixed at the array's length. indexOf scans linearly,
 * so a repeated id maps to its first position.
 */
package com.welsavex.base;

/** The view ids of the calculator keys, in layout order. */
public final class ButtonIds {
    public final int count;
    public final int[] ids;

    public ButtonIds(int[] ids) {
        this.ids = ids;
        this.count = ids.length;
    }

    /** Position of a key view id in ids, or -1. */
    public int indexOf(int id) {
        for (int i = 0; i < count; ++i) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }
}
