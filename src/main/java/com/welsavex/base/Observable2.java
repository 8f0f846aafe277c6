/*
 * Base for minimal Rx-style sources. subscribe checks the observer and runs the subclass's
 * subscribeActual. subscribeOn and observeOn wrap this source in new sources that move subscribing
 * or event delivery onto a TaskScheduler, and each wrapper holds its upstream, so operators chain.
 */
package com.welsavex.base;

import java.util.Objects;

/**
 * Base of the app's Rx-style sources: a subclass emits to a Subscriber2 in subscribeActual,
 * subscribeOn/observeOn move the subscription and the events to a TaskScheduler.
 */
public abstract class Observable2 {

    public abstract void subscribeActual(Subscriber2 observer);

    // NullPointerExceptions pass through; other failures are reported and wrapped in one.
    public final void subscribe(Subscriber2 observer) {
        // A null observer fails at once with a NullPointerException that names it.
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    /** Subscribes to this source from a task on the scheduler. */
    public final Observable2 subscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceOperator(this, 2, scheduler);
    }

    /** Delivers this source's events on the scheduler. */
    public final Observable2 observeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Captured so that every subscription to the returned source subscribes this upstream
        // afresh.
        Observable2 upstream = this;
        return new Observable2() {
            @Override
            public void subscribeActual(Subscriber2 observer) {
                // Each subscriber gets its own ObserveOnObserver, and with it its own queue.
                upstream.subscribe(new ObserveOnObserver(observer, scheduler));
            }
        };
    }
}
