/*
 * Pairs a suspended caller's continuation with the job it waits on, so the job's completion can
 * resume it.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a caller awaiting job; it is resumed when the job completes.
 */
public final class AwaitContinuation extends Continuation2 {
    public final JobBase job;

    public AwaitContinuation(JobBase job, Continuation delegate) {
        super(1, delegate);
        this.job = job;
    }
}
