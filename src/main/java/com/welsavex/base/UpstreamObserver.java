/*
 * A relay that forwards every onNext, onError and onComplete unchanged to downstream. It keeps two
 * disposable slots, so one dispose call cancels both the subscription and the scheduled work.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * The subscribeOn observer: passes events to the downstream and, when disposed, disposes both the
 * upstream and the scheduled subscribe task held in disposable. Built with its source, it is also
 * the task that subscribes to that source.
 */
public final class UpstreamObserver implements Subscriber2, Disposable, Runnable {
    public final Subscriber2 downstream;
    public final Observable2 source;
    public final DisposableSlot upstream = new DisposableSlot();
    /** The scheduled subscribe task. */
    public final DisposableSlot disposable = new DisposableSlot();

    public UpstreamObserver(Subscriber2 downstream) {
        // This leaves source null, so an instance built this way must not be run; run would throw
        // NullPointerException.
        this(downstream, null);
    }

    public UpstreamObserver(Subscriber2 downstream, Observable2 source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first upstream disposable. DisposableHelper disposes a second one and
        // reports it instead of replacing the first.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        // Both slots are marked disposed, so any disposable set into either of them afterwards is
        // disposed at once.
        DisposableHelper.dispose(disposable);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(disposable.get());
    }
}
