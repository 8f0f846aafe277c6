/*
 * Static wrapper that delegates to the Kotlin standard library to raise its index-overflow error
 * for counted loops.
 */
package com.welsavex.base;

import kotlin.collections.CollectionsKt;

/** Index checks of counted loops (kotlin stdlib). */
public final class IndexGuards {
    private IndexGuards() {
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
