/*
 * Only a RuntimeException triggers cancel: execute declares no checked exceptions, and an Error
 * leaves run without cancel being called.
 */
package com.welsavex.base;

/**
 * A task for a MeasurementHost. timestamp is the wall-clock time the task was made; run calls
 * execute, and a task that fails is cancelled and its failure rethrown.
 */
public abstract class TaskBase implements Runnable {
    public final MeasurementHost host;
    public final long timestamp;
    public final boolean withTimestamp;

    public TaskBase(MeasurementHost host, boolean withTimestamp) {
        this.host = host;
        this.timestamp = System.currentTimeMillis();
        this.withTimestamp = withTimestamp;
    }

    public abstract void execute();

    /** Tells whoever waits for this task's result that none will come; nothing by default. */
    public void cancel() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            cancel();
            // Rethrown unchanged after cancel, so the runner still sees the original exception.
            throw e;
        }
    }
}
