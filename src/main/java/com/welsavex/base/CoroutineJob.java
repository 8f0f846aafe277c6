/*
 * Job that creates a continuation from its block and itself at construction, then starts it in
 * run() by resuming the intercepted continuation with the unit value.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class CoroutineJob extends BaseCoroutine {
    public final Continuation continuation;

    public CoroutineJob(ContextElement parentContext, CoroutineBlock block) {
        super(parentContext, true, false, 0);
        this.continuation = ResourceUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void run() {
        Continuation completion = this.continuation;
        try {
            Continuation intercepted = ResourceUtils.intercepted(completion);
            ContinuationUtils.resumeCancellable(UnitValue.instance, intercepted);
        } catch (Throwable t) {
            // A throw during start marks the job failed before the throwable is rethrown.
            this.completeWith(ResultKt2.toFailure(t));
            throw t;
        }
    }
}
