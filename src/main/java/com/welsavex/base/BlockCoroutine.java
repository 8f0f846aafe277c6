/*
 * A Continuation that reports the context it was built with and hands every result, success or
 * failure, unchanged to caller. It keeps no state of its own, so completing it is exactly
 * completing caller.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The scope a block runs in: it has the caller's context and passes its result on to the caller's
 * continuation.
 */
public final class BlockCoroutine implements Continuation {
    public final CoroutineContext context;
    public final Continuation caller;

    public BlockCoroutine(CoroutineContext context, Continuation caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.caller.resumeWith(result);
    }
}
