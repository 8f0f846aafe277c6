/*
 * Static helpers for failures raised while subscribing; both rethrow fatal errors before doing
 * anything else.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Failure handling shared by the subscribe paths of the Rx-style sources. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * A failure inside subscribeActual: fatal errors are rethrown, the rest is reported to the
     * global error handler and returned as the cause of a NullPointerException with the message.
     */
    public static NullPointerException toNpe(Throwable error, String message, Throwable cause) {
        // Fatal errors propagate at once and are never reported or wrapped.
        Exceptions.throwIfFatal(error);
        RxJavaPlugins.onError(error);
        NullPointerException npe = new NullPointerException(message);
        // The attached cause is the cause argument, which may differ from the error reported
        // above.
        npe.initCause(cause);
        // Returned, not thrown; the caller throws it.
        return npe;
    }

    /** Rethrows errors that must not be swallowed (Exceptions.throwIfFatal). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
