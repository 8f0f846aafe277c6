/*
 * A single static check that classifies an AssertionError as the getsockname socket failure. It
 * needs both a cause and a message containing that text.
 */
package com.welsavex.base;

/**
 * Recognises I/O failures that some Android versions report as errors.
 */
public final class IoErrors {
    private IoErrors() {
    }

    /** Android may throw an AssertionError with a "getsockname failed" cause from socket calls. */
    public static boolean isAndroidGetsocknameError(AssertionError error) {
        // An error with no cause is never treated as this failure, whatever its message says.
        if (error.getCause() == null) {
            return false;
        }
        String message = error.getMessage();
        return message != null && message.contains("getsockname failed");
    }
}
