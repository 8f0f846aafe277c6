/*
 * build returns the same list object it was given; nothing is copied or frozen.
 */
package com.welsavex.base;

import java.util.List;

/** Kotlin's buildList finish step: the built list is handed back as the result. */
public final class ListUtil {
    private ListUtil() {
    }

    public static List build(List builder) {
        return builder;
    }
}
