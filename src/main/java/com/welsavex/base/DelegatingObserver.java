/*
 * Forwards the four observer events to target one for one, and treats target as its Disposable
 * too.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/** An observer that passes every event and dispose call to the observer it was built around. */
public class DelegatingObserver implements Subscriber2, Disposable {
    public final Subscriber2 target;

    public DelegatingObserver(Subscriber2 target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        target.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        target.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        target.onError(t);
    }

    @Override
    public void onComplete() {
        target.onComplete();
    }

    /**
     * Precondition: target must itself implement Disposable, since dispose and isDisposed cast it;
     * otherwise both throw ClassCastException.
     */
    @Override
    public void dispose() {
        ((Disposable) target).dispose();
    }

    @Override
    public boolean isDisposed() {
        return ((Disposable) target).isDisposed();
    }
}
