/*
 * Wraps a Kb call together with an Executor. cancel, q and r go straight to the delegate, and m
 * wraps the given Qb in a kind 27 DelegatingCallback over this wrapper before passing it on. clone
 * clones the delegate and pairs the copy with the same executor.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

public final class ExecutorCall implements Kb {
    public final Kb delegate;
    public final Executor executor;

    public ExecutorCall(Executor executor, Kb observer) {
        this.executor = executor;
        this.delegate = observer;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void m(Qb qb) {
        DelegatingCallback callback = new DelegatingCallback(this, qb, 27, false);
        this.delegate.m(callback);
    }

    @Override
    public final b1 q() {
        return this.delegate.q();
    }

    @Override
    public final boolean r() {
        return this.delegate.r();
    }

    @Override
    public final Kb clone() {
        Kb clone = this.delegate.clone();
        return new ExecutorCall(this.executor, clone);
    }
}
