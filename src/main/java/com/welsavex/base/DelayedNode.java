/*
 * Times one operation at a time on a shared scheduler thread. enter schedules a task that sets
 * fired and calls onTimedOut after the shorter of the timeout and the time left to the deadline.
 * timedOut cancels that task and reports fired. Calls must pair, enter then timedOut, and both are
 * synchronized on the instance.
 */
package com.welsavex.base;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A Timeout enforced by a watchdog thread. enter starts the timer before an operation; timedOut,
 * called when the operation ends, stops it and tells whether it fired meanwhile. When it fires,
 * onTimedOut runs on the watchdog thread (for example to close a socket and unblock the caller).
 */
public abstract class DelayedNode extends Timeout {
    /**
     * One daemon thread serves all instances, so it does not keep the process alive, and a slow
     * onTimedOut delays every other pending timeout.
     */
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private ScheduledFuture pending;
    private volatile boolean fired;

    /** Starts the timer; with neither a timeout nor a deadline there is nothing to watch. */
    public final synchronized void enter() {
        if (this.pending != null) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeout = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        if (timeout == 0L && !hasDeadline) {
            return;
        }
        long delay = timeout;
        if (hasDeadline) {
            long untilDeadline = this.deadlineNanoTime - System.nanoTime();
            // For example, a 5 s timeout with 2 s left to the deadline gives 2 s. A deadline
            // already past gives a negative delay, which is clamped to 0 so the task runs at once.
            delay = timeout != 0L ? Math.min(timeout, untilDeadline) : untilDeadline;
        }
        this.fired = false;
        this.pending = WATCHDOG.schedule(() -> {
            this.fired = true;
            onTimedOut();
        }, Math.max(delay, 0L), TimeUnit.NANOSECONDS);
    }

    /** Stops the timer; true when it fired before this call. */
    public final synchronized boolean timedOut() {
        ScheduledFuture pending = this.pending;
        if (pending == null) {
            return false;
        }
        this.pending = null;
        // cancel(false) does not interrupt an onTimedOut that is already running.
        pending.cancel(false);
        return this.fired;
    }

    /** Runs on the watchdog thread when the time is up; does nothing by default. */
    public void onTimedOut() {
    }
}
