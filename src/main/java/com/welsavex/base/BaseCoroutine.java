/*
 * Acts both as the continuation of a coroutine body and as the job that tracks it: resumeWith
 * turns the body's outcome into completion of the JobBase state. complete and completeWith go
 * through that same path. getContext supplies the context the body runs in.
 */
package com.welsavex.base;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine that is also its own job: resuming it with the body's result (or a failure)
 * completes the job. run starts the body; mode tells how the subclass starts it.
 */
public abstract class BaseCoroutine extends JobBase implements Continuation, Runnable {
    public final Object parentContext;
    public final boolean initParentJob;
    public final int mode;

    public BaseCoroutine(Object parentContext, boolean initParentJob, boolean active, int mode) {
        super(active);
        this.parentContext = parentContext;
        this.initParentJob = initParentJob;
        this.mode = mode;
    }

    /** The parent context when it is a Kotlin context, otherwise the empty one. */
    @Override
    public CoroutineContext getContext() {
        return this.parentContext instanceof CoroutineContext ? (CoroutineContext) this.parentContext : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // Kotlin wraps a failed outcome in Result.Failure, and its exception completes the job
        // exceptionally; any other object, null included, becomes the completed value.
        if (result instanceof Result.Failure) {
            completeExceptionally(((Result.Failure) result).exception);
        } else {
            makeCompleted(result);
        }
    }

    /** Completes with a result, which may be a failure. */
    public final void complete(Object result) {
        resumeWith(result);
    }

    public final void completeWith(Object result) {
        resumeWith(result);
    }
}
