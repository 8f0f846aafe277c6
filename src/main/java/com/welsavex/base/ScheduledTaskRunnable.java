/*
 * When fired, turns command into a Callable that returns null and submits it to the shared
 * executor inside a SwitchRunnable of kind 9, together with dispatcher. scheduler and kind are
 * stored, but run does not read them.
 */
package com.welsavex.base;

import java.util.concurrent.Executors;

/**
 * Fired by the scheduler's timer: hands command to the shared background executor, and the
 * outcome (null, or the exception thrown) goes to the completion source that dispatcher holds.
 * kind 1 is the Runnable form.
 */
public final class ScheduledTaskRunnable implements Runnable {
    public final DelegatingScheduler scheduler;
    public final Runnable command;
    public final AdapterWrapper dispatcher;
    public final int kind;

    public ScheduledTaskRunnable(DelegatingScheduler scheduler, Runnable command, AdapterWrapper dispatcher, int kind) {
        this.scheduler = scheduler;
        this.command = command;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Executors.callable makes the null result explicit, so a normal completion reports null.
        ExecutorHolder.executor.execute(new SwitchRunnable(Executors.callable(this.command), 9, this.dispatcher));
    }
}
