/*
 * A completion record that passes the cause to ExceptionalCompletion with false and also keeps it
 * in a.
 */
package com.welsavex.base;

/**
 * Final state of a job that failed or was cancelled; a is the cause.
 */
public final class CancellableContinuation extends ExceptionalCompletion {
    public final Throwable a;

    public CancellableContinuation(Throwable cause) {
        super(cause, false);
        this.a = cause;
    }
}
