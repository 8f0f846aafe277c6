/*
 * Wraps a CallableObservable built from the same arguments and hands each subscriber straight to
 * it, so the two behave the same.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;

/** Another name for CallableObservable: emits what the callable returns. */
public final class CallableSource extends Observable2 {
    public final CallableObservable source;

    public CallableSource(int kind, Callable callable) {
        this.source = new CallableObservable(kind, callable);
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        source.subscribeActual(observer);
    }
}
