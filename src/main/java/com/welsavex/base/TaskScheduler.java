/*
 * Wraps an RxJava Scheduler so that app code can schedule one-off tasks, either at once or after a
 * delay. Each call returns the Disposable of the wrapped scheduler's direct schedule.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler of the app's Rx-style sources; the threads are those of the wrapped RxJava scheduler.
 */
public class TaskScheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        // A null scheduler fails here with a NullPointerException, so no later call can hit a null
        // field.
        this.scheduler = Objects.requireNonNull(scheduler, "scheduler is null");
    }

    /** Runs the task once on this scheduler; disposing the result cancels it if it has not run. */
    public Disposable schedule(Runnable task) {
        return scheduler.scheduleDirect(task);
    }

    /**
     * Runs the task once, after the delay in the given unit; disposing the result before then
     * cancels it.
     */
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(task, delay, unit);
    }
}
