/*
 * A one-shot Observable2 that runs the callable once per subscriber, at subscribe time, and sends
 * back its single value or its error. Disposal is checked before the call and before each
 * delivery.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.concurrent.Callable;

/**
 * Emits the result of a Callable, called at subscribe time, then completes; a failure of the
 * call goes to onError. kind is kept for the callers' form (2 = from a callable).
 */
public final class CallableObservable extends Observable2 {
    public final int kind;
    public final Callable callable;

    public CallableObservable(int kind, Callable callable) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        Disposable d = Disposable.empty();
        // onSubscribe comes first, so the observer can dispose before the call runs.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("Callable returned a null value.");
            }
        } catch (Throwable e) {
            // Fatal errors are thrown again instead of being delivered.
            Exceptions.throwIfFatal(e);
            // If the subscriber disposed during the call, the error is dropped.
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        // The same check applies to the value: nothing is emitted after disposal.
        if (!d.isDisposed()) {
            observer.onNext(value);
            observer.onComplete();
        }
    }
}
