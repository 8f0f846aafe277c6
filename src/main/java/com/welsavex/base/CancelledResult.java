/*
 * Holds two shared cancellation markers, each with a null cause, built once when the class loads;
 * if Observer2.enabled is set at that moment, both stay null instead.
 */
package com.welsavex.base;

import java.util.concurrent.CancellationException;

public final class CancelledResult {
    public static CancelledResult cancelled;
    public static CancelledResult cancelledQuiet;
    public final Throwable cause;

    public CancelledResult(CancellationException cause) {
        this.cause = cause;
    }

    static {
        if (Observer2.enabled) {
            cancelled = null;
            cancelledQuiet = null;
        } else {
            cancelled = new CancelledResult(null);
            cancelledQuiet = new CancelledResult(null);
        }
    }
}
