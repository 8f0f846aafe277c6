/*
 * Wakes a thread that is parked waiting for a result once a value is emitted.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkSubscriber extends BlockingSubscriber {
    public final Thread waitingThread;
    public final Executor downstream;

    public ThreadUnparkSubscriber(ContextElement context, Thread waitingThread, Executor downstream) {
        super(context, true, true);
        this.waitingThread = waitingThread;
        this.downstream = downstream;
    }

    @Override
    public final void onEmitted(Object result) {
        final Thread currentThread = Thread.currentThread();
        // An emission on the waiting thread itself needs no unpark, because that thread is running
        // rather than parked.
        if (!Intrinsics.areEqual(currentThread, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
