/*
 * Sits between an upstream and a delegate. onSubscribe stores the upstream once, registers dispose
 * with the scope, then gives the delegate this object as its disposable. The upstream slot also
 * serves as the terminated flag: once it holds DISPOSED, set by dispose, by the scope ending or by
 * a terminal event, no further events pass. A terminal event also drops the scope registration.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Passes events to its delegate until the scope ends; then the upstream is disposed and nothing
 * more is delivered. The delegate is a Subscriber2, or a ValueConsumer that takes the values.
 */
public final class ScopedObserver implements Subscriber2, Disposable {
    public final LifecycleScope scope;
    public final Subscriber2 delegate;
    private final DisposableSlot upstream = new DisposableSlot();
    private final DisposableSlot scopeWatch = new DisposableSlot();

    public ScopedObserver(LifecycleScope scope, Subscriber2 delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    public ScopedObserver(LifecycleScope scope, ValueConsumer onNext) {
        // The ValueConsumer form ignores onSubscribe and sends errors to RxJavaPlugins' global
        // handler, since a consumer has no error callback.
        this(scope, new Subscriber2() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                onNext.accept(t);
            }

            @Override
            public void onError(Throwable t) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If an upstream is already set or the slot is disposed, setOnce disposes d and returns
        // false, so neither the scope registration nor the delegate call happens.
        if (DisposableHelper.setOnce(upstream, d)) {
            DisposableHelper.setOnce(scopeWatch, scope.watch(this::dispose));
            // The delegate receives this wrapper, so disposing through it also removes the scope
            // registration.
            delegate.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (!isDisposed()) {
            delegate.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // finish runs before the delegate is called, so any events that arrive during the
            // callback are already dropped.
            finish();
            delegate.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            finish();
            delegate.onComplete();
        }
    }

    private void finish() {
        DisposableHelper.dispose(scopeWatch);
        // lazySet marks the upstream as done without calling dispose on it, since a source that
        // has terminated needs no cancelling.
        upstream.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(scopeWatch);
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
