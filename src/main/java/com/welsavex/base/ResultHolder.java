/*
 * Subscriber2 that discards values; only errors have an effect, and they go to
 * RxJavaPlugins.onError, which without a custom handler passes them to the thread's uncaught
 * exception handler.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** An observer that ignores the values; an error goes to the global Rx error handler. */
public final class ResultHolder implements Subscriber2 {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError(Throwable t) {
        RxJavaPlugins.onError(t);
    }
}
