/*
 * Static helper that forwards to kotlinx's resumeCancellableWith.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Resuming continuations the way coroutines are started.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /**
     * Resumes continuation with value; an intercepted continuation is resumed through its
     * dispatcher, unless its job is cancelled.
     */
    public static void resumeCancellable(Object value, Continuation continuation) {
        // value must already be in Result form: a raw value for success or a failure wrapper for
        // an error.
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
