/*
 * Lets callers write "throw wrapOrThrow(e)": an Error is thrown from inside the method, and every
 * other throwable comes back unchecked.
 */
package com.welsavex.base;

/** Rethrows errors as they are and wraps checked throwables in a RuntimeException. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // A null error also reaches this line and yields a RuntimeException without a cause.
        return new RuntimeException(error);
    }
}
