/*
 * Throttle-latest operator for an RxJava stream. The first item passes at once, then at most one
 * item per 100 ms window goes downstream, always the newest one received. Events and timer ticks
 * only update state and call drain. The AtomicInteger this class extends counts pending drain
 * requests, so only one thread runs the loop at a time.
 */
package com.welsavex.base;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ThrottleLatestObserver extends AtomicInteger implements Emitter, Disposable, Runnable {
    public final Emitter downstream;
    public final BaseScheduler scheduler;
    public final long durationMillis;
    public final TimeUnit timeUnit;
    public final AtomicReference latest;
    public Disposable upstream;
    public Throwable error;
    public volatile boolean timerFired;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * hasPending is true while a window opened by an emission is still running.
     */
    public boolean hasPending;

    public ThrottleLatestObserver(Emitter downstream, BaseScheduler scheduler) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.downstream = downstream;
        this.durationMillis = 100;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.latest = new AtomicReference();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            AtomicReference latest = this.latest;
            Emitter downstream = this.downstream;
            int missed = 1;
            while (!this.cancelled) {
                boolean isDone = this.done;
                Throwable failure = this.error;
                // An error wins: the stored value is dropped and onError goes out.
                if (isDone && failure != null) {
                    latest.lazySet(null);
                    downstream.onError(failure);
                    this.scheduler.dispose();
                    return;
                }
                boolean empty = latest.get() == null;
                // On completion an unsent latest value is discarded, not emitted.
                if (isDone) {
                    if (!empty) {
                        latest.getAndSet(null);
                    }
                    downstream.onComplete();
                    this.scheduler.dispose();
                    return;
                }
                // If a window ends with nothing new, the next item can pass at once. Example: A at
                // 0 ms is emitted and the timer set, while B at 30 ms and C at 60 ms just replace
                // latest. At 100 ms C is emitted and the timer set again. At 200 ms, with nothing
                // stored, hasPending resets.
                if (empty) {
                    if (this.timerFired) {
                        this.hasPending = false;
                        this.timerFired = false;
                    }
                } else if (!this.hasPending || this.timerFired) {
                    downstream.onNext(latest.getAndSet(null));
                    this.timerFired = false;
                    this.hasPending = true;
                    this.scheduler.schedule(this, this.durationMillis, this.timeUnit);
                    continue;
                }
                // Subtracts the requests already handled; a nonzero result means more calls
                // arrived during this pass, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
            this.latest.lazySet(null);
        }
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        this.scheduler.dispose();
        // If no drain is running, the stored value is cleared here; otherwise the running loop
        // sees cancelled and clears it.
        if (getAndIncrement() == 0) {
            this.latest.lazySet(null);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object value) {
        this.latest.getAndSet(value);
        drain();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.timerFired = true;
        drain();
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
