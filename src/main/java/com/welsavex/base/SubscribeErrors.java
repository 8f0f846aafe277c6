/*
 * Static alias for ErrorUtils.toNpe: both names build the same NullPointerException from an error,
 * a message and a cause.
 */
package com.welsavex.base;

/** Subscribe-failure wrapping under the name some callers use (ErrorUtils.toNpe). */
public final class SubscribeErrors {
    private SubscribeErrors() {
    }

    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        return ErrorUtils.toNpe(error, message, cause);
    }
}
