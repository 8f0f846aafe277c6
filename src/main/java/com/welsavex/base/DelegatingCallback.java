/*
 * Relays a delegate's response or failure to callback, always moving onto call.executor before
 * calling it.
 */
package com.welsavex.base;

import java.io.IOException;

/**
 * Hands the delegate call's outcome to callback on the call's executor, reporting the outer call.
 * A response that arrives after cancel is reported as a failure.
 */
public final class DelegatingCallback implements Qb {
    public final ExecutorCall call;
    public final Qb callback;
    public final int kind;
    public final boolean flag;

    public DelegatingCallback(ExecutorCall call, Qb callback, int kind, boolean flag) {
        this.call = call;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * The check on call.delegate.r() runs when the posted task executes, not when the response
     * arrives, so a cancel made in between still turns the response into a failure.
     */
    @Override
    public void onResponse(Kb delegate, final Object response) {
        call.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (call.delegate.r()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
            }
        });
    }

    /**
     * Failures are relayed unchanged, with no cancel check, but are still reported against call
     * rather than the delegate.
     */
    @Override
    public void onFailure(Kb delegate, final Throwable t) {
        call.executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(call, t);
            }
        });
    }
}
