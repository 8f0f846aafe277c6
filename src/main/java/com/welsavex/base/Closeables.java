package com.welsavex.base;

import java.io.Closeable;

/** Closing helper of Kotlin's use {} for Closeables (kotlin.io.CloseableKt). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The last element of the progression start..end by step (kotlin's getProgressionLastElement). */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** The same, under AdapterWrapper's name. */
    public static int progressionLast(int start, int end, int step) {
        return lastElement(start, end, step);
    }
}
