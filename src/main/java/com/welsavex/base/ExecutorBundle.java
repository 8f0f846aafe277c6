/*
 * Bundles an executor with the work scheduler, store and tracker, so the four can be passed around
 * as one immutable group.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

public final class ExecutorBundle {

    public final Executor executor;

    public final WorkScheduler scheduler;

    public final WorkTracker tracker;

    public final WorkStore store;

    /**
     * Arguments come as executor, scheduler, store, tracker, with store placed before tracker.
     */
    public ExecutorBundle(Executor executor, WorkScheduler scheduler, WorkStore store, WorkTracker tracker) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;
        this.tracker = tracker;
    }
}
