/*
 * Adds no behaviour: every event reaches the wrapped ObserveOnObserver through DelegatingObserver.
 */
package com.welsavex.base;

/** Another name for ObserveOnObserver: delivers the events to downstream on the scheduler. */
public final class ConsumerObserver extends DelegatingObserver {

    public ConsumerObserver(Subscriber2 downstream, TaskScheduler scheduler) {
        super(new ObserveOnObserver(downstream, scheduler));
    }
}
