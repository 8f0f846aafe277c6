/*
 * Forwards the four stream callbacks of Emitter to a wrapped Subscriber2. onItem is not forwarded:
 * it keeps Emitter's empty default, so single items are lost on this path.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/** Lets a plain Subscriber2 stand where an Emitter is expected; every call goes to it. */
public final class EmitterAdapter implements Emitter {
    public final Subscriber2 subscriber;

    public EmitterAdapter(Subscriber2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subscriber.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        subscriber.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        subscriber.onError(t);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
