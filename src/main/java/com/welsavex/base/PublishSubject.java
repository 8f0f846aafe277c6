/*
 * Has two modes, chosen by the constructor and recorded in kind. With kind 0 it is a multicast
 * subject: state holds an atomically replaced array of subscribers, accept pushes each value to
 * every subscriber not yet disposed, and subscribing or disposing adds or removes entries by
 * copy-on-write with compare-and-set. With kind 1 it wraps an Observable; for each subscriber it
 * clones the Observable and enqueues the clone with a disposable ObserverSubscription.
 * subscribeActual adapts any subscriber into an Emitter before dispatch.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends AppHelpers2 implements ResultCallback {
    /**
     * Shared empty array; removeSubscriber compares against it by identity to detect that there
     * are no subscribers.
     */
    public static final Subscriber[] EMPTY_SUBSCRIBERS = new Subscriber[0];
    public final int kind;
    /**
     * An AtomicReference of Subscriber[] when kind is 0, and the wrapped Observable when kind is
     * 1.
     */
    public final Object state;

    public PublishSubject() {
        this.kind = 0;
        this.state = new AtomicReference(EMPTY_SUBSCRIBERS);
    }

    public PublishSubject(Observable observable) {
        this.kind = 1;
        this.state = observable;
    }

    @Override // com.welsavex.base.ResultCallback
    public final void accept(Object obj) {
        // Null values are rejected before any subscriber is reached.
        if (obj == null) {
            throw new NullPointerException("value == null");
        }
        // Reads one snapshot of the array; subscribers added during the loop miss this value, and
        // the get() check skips ones disposed after the snapshot was taken.
        for (Subscriber subscriber : (Subscriber[]) ((AtomicReference) this.state).get()) {
            if (!subscriber.get()) {
                subscriber.downstream.onNext(obj);
            }
        }
    }

    // Reached through AppHelpers2.subscribeActual.
    public final void dispatch(Emitter emitter) {
        switch (this.kind) {
            case 0:
                Subscriber subscriber = new Subscriber(emitter, this);
                // onSubscribe runs before the subscriber is added, so the emitter can dispose it
                // before any item arrives.
                emitter.onSubscribe(subscriber);
                AtomicReference atomicReference = (AtomicReference) this.state;
                while (true) {
                    Subscriber[] subscriberArr = (Subscriber[]) atomicReference.get();
                    int length = subscriberArr.length;
                    Subscriber[] subscriberArr2 = new Subscriber[length + 1];
                    System.arraycopy(subscriberArr, 0, subscriberArr2, 0, length);
                    // Copy-on-write: with subscribers [a, b] the new array is [a, b, s], and the
                    // old array is never changed, so readers holding a snapshot are unaffected.
                    subscriberArr2[length] = subscriber;
                    // Retry against the same snapshot until another thread replaces it
                    do {
                        if (atomicReference.compareAndSet(subscriberArr, subscriberArr2)) {
                            // If the subscriber was disposed before it was added, its own
                            // removeSubscriber call found nothing, so it is removed here.
                            if (subscriber.get()) {
                                removeSubscriber(subscriber);
                            }
                            return;
                        }
                    } while (atomicReference.get() == subscriberArr);
                }
            default:
                // Each subscriber gets its own clone of the wrapped Observable.
                Observer observerClone = ((Observable) this.state).clone();
                ObserverSubscription observerSubscription = new ObserverSubscription(observerClone, emitter);
                emitter.onSubscribe(observerSubscription);
                // Nothing is enqueued if the emitter disposed the subscription inside onSubscribe.
                if (!observerSubscription.disposed) {
                    ((Observable) observerClone).enqueue(observerSubscription);
                    return;
                }
                return;
        }
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        // Subscribers that are not already Emitters are wrapped in an EmitterAdapter.
        dispatch(subscriber instanceof Emitter ? (Emitter) subscriber : new EmitterAdapter(subscriber));
    }

    /**
     * Removes the first entry identical to the subscriber by building a shorter copy and swapping
     * it in with compare-and-set, retrying on a fresh snapshot when another thread changes the
     * array; it returns without change if the array is empty or lacks the subscriber.
     */
    public void removeSubscriber(Subscriber subscriber) {
        AtomicReference atomicReference = (AtomicReference) this.state;
        while (true) {
            Subscriber[] subscriberArr2 = (Subscriber[]) atomicReference.get();
            Subscriber[] subscriberArr = EMPTY_SUBSCRIBERS;
            if (subscriberArr2 != subscriberArr) {
                int length = subscriberArr2.length;
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    if (subscriberArr2[i2] == subscriber) {
                        i = i2;
                        break;
                    }
                    i2++;
                }
                if (i >= 0) {
                    if (length == 1) {
                        subscriberArr = EMPTY_SUBSCRIBERS;
                    } else {
                        Subscriber[] subscriberArr3 = new Subscriber[length - 1];
                        System.arraycopy(subscriberArr2, 0, subscriberArr3, 0, i);
                        // Example: removing index 1 from [a, b, c] copies a, then c after it,
                        // giving [a, c]; removing the only entry uses the shared empty array
                        // instead.
                        System.arraycopy(subscriberArr2, i + 1, subscriberArr3, i, (length - i) - 1);
                        subscriberArr = subscriberArr3;
                    }
                    do {
                        if (atomicReference.compareAndSet(subscriberArr2, subscriberArr)) {
                            return;
                        }
                    } while (atomicReference.get() == subscriberArr2);
                    continue;
                }
                return;
            }
            return;
        }
    }

    /**
     * One subscribed emitter. Disposing it marks it (get() turns true) and removes it from the
     * subject, so it receives no further items.
     */
    public static final class Subscriber extends java.util.concurrent.atomic.AtomicBoolean implements io.reactivex.rxjava3.disposables.Disposable {
        public final Emitter downstream;
        public final PublishSubject parent;

        public Subscriber(Emitter downstream, PublishSubject parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // compareAndSet makes the removal run once, even if dispose is called repeatedly or
            // from several threads.
            if (compareAndSet(false, true)) {
                parent.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
