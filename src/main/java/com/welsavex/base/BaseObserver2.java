/*
 * Holds the upstream Disposable in an atomic reference: onSubscribe stores it once, dispose swaps
 * in the DISPOSED marker and disposes what was stored, and isDisposed checks for that marker.
 * Completion goes to the subclass's onSuccess.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of a task that only ends (as RxJava's DisposableCompletableObserver): values are
 * ignored, the end calls onSuccess, a failure onError. It can be disposed.
 */
public abstract class BaseObserver2 implements Subscriber2, Disposable {
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a later one, or one arriving after dispose, is
        // disposed instead of stored.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public final void onComplete() {
        onSuccess();
    }

    /** The task finished. */
    public abstract void onSuccess();

    /** Called by subclasses once they have dealt with an error. */
    public void onErrorHandled() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
