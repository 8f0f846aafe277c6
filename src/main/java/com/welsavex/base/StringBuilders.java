/*
 * One static helper that forwards five message parts to HashUtil.builderOf; the class has no
 * instances.
 */
package com.welsavex.base;

/** Builders for message text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return HashUtil.builderOf(a, b, c, d, e);
    }
}
