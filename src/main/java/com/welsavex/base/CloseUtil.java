/*
 * Forwards to kotlin.jdk7's AutoCloseable closeFinally, so Java code can close a resource the way
 * a Kotlin use block does.
 */
package com.welsavex.base;

import kotlin.jdk7.AutoCloseableKt;

/** Closing helper of Kotlin's use {} under the name this code calls it. */
public final class CloseUtil {
    private CloseUtil() {
    }

    /** Closes resource; a close error is added to cause as suppressed when cause is not null. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
