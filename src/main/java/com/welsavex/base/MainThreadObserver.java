/*
 * Wraps an ObserveOnObserver built from downstream and scheduler, so every event is forwarded
 * through it.
 */
package com.welsavex.base;

/** Another name for ObserveOnObserver: delivers the events to downstream on the scheduler. */
public final class MainThreadObserver extends DelegatingObserver {

    public MainThreadObserver(Subscriber2 downstream, TaskScheduler scheduler) {
        super(new ObserveOnObserver(downstream, scheduler));
    }
}
