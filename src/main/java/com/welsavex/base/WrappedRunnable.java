/*
 * Tags a task with an int kind and delegates run straight to it. run never reads kind.
 */
package com.welsavex.base;

/**
 * Runs the wrapped task; kind tells which executor handed it over. A task that throws is not
 * caught here.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
