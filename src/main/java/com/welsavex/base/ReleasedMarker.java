/*
 * Singleton Continuation that fails fast: getContext and resumeWith both throw
 * IllegalStateException, so any attempt to resume or inspect a frame after release fails at once
 * instead of running. toString gives the same message for debugging.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stored as a frame's intercepted continuation once it has been released; it must never run.
 */
public final class ReleasedMarker implements Continuation {
    /**
     * Compared by identity; the private constructor keeps it the only instance.
     */
    public static final ReleasedMarker INSTANCE = new ReleasedMarker();

    private ReleasedMarker() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
