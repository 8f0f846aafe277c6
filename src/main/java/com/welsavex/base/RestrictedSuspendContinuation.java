/*
 * Base continuation whose context is always EmptyCoroutineContext; the constructor throws
 * IllegalArgumentException for a non-null completion with any other context, and accepts a null
 * completion.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Continuation with restricted suspension; only the empty coroutine context is allowed.
public abstract class RestrictedSuspendContinuation extends A8 {
    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final ContextElement e() {
        // e() likewise always returns the shared EmptyContext instance.
        return EmptyContext.INSTANCE;
    }
}
