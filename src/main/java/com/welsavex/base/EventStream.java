/*
 * Wraps an RxJava PublishSubject as the app's Observable2. accept pushes a value into the subject.
 * subscribeActual attaches each Subscriber2 to the subject through an adapter Observer that
 * forwards all four callbacks unchanged. Only subscribers attached before a call to accept receive
 * that event, and they receive it on whichever thread calls accept.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app event bus: editors fire an event (accept) after saving, and open lists and widget
 * screens listen to reload. Events go to the subscribers present when fired; none are replayed.
 */
public final class EventStream extends Observable2 {
    /**
     * RxJava 3 subjects reject null values, so accept needs a non-null event.
     */
    private final PublishSubject<Object> subject = PublishSubject.create();

    /** Fires an event to every current subscriber. */
    public final void accept(Object event) {
        subject.onNext(event);
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        // The Disposable passed on in onSubscribe is what the subscriber uses to stop receiving
        // events.
        subject.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
