package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class CoroutineJob extends BaseCoroutine {
    public final Continuation continuation;

    public CoroutineJob(JobContext parentContext, SuspendBlock block) {
        super(parentContext, true, false, 0);
        this.continuation = ResourceUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void run() {
        Continuation completion = this.continuation;
        try {
            Continuation intercepted = ResourceUtils.getCachedFrame(completion);
            Closeables.resumeCancellable(UnitValue.instance, intercepted);
        } catch (Throwable t) {
            this.completeWith(ResultKt2.createFailure(t));
            throw t;
        }
    }
}
