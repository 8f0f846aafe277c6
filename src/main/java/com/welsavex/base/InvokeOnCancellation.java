/*
 * Cancellation node that runs its CompletionHandler at most once. The first invoke atomically
 * flips _invoked from 0 to 1 and passes the cause to the handler. Every later invoke, from any
 * thread, loses the compareAndSet and does nothing.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;

public final class InvokeOnCancellation extends CancellingNode {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancellation.class, "_invoked");
    private volatile int _invoked;
    public final CompletionHandler handler;

    public InvokeOnCancellation(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry point casts its argument to Throwable and returns Unit.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
