/*
 * Adapts Subscriber2 to one callback: every value goes to onResult, and the subscription handle is
 * ignored, so the stream can't be cancelled from here. Errors reach RxJavaPlugins.onError unless
 * onError is overridden.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Observer base of the app's result handlers: each value goes to onResult; an error not handled by
 * the subclass goes to the global Rx error handler.
 */
public abstract class BaseObserver implements Subscriber2 {

    public abstract void onResult(Object x);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        RxJavaPlugins.onError(e);
    }
}
