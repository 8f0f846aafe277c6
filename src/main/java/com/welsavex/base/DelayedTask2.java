/*
 * A DelayedTask that runs a wrapped TaskRunnable at the given nanos time, with sequence -1, and
 * adds the task to toString.
 */
package com.welsavex.base;

public final class DelayedTask2 extends DelayedTask {
    public final TaskRunnable task;

    public DelayedTask2(long nanoTime, TaskRunnable job) {
        this.nanos = nanoTime;
        this.sequence = -1;
        this.task = job;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
