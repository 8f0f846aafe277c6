/*
 * A static forwarder: subscribeFailure passes its three arguments unchanged to ErrorUtils.toNpe
 * and returns whatever that builds.
 */
package com.welsavex.base;

/** Subscribe-failure wrapping under the name some callers use (ErrorUtils.toNpe). */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static NullPointerException subscribeFailure(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }
}
