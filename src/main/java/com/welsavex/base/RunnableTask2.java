/*
 * A thin Runnable wrapper; kind is stored, but neither run nor toString reads it.
 */
package com.welsavex.base;

/**
 * Wraps a Runnable so that the wrapper is a distinct object (it can be found and removed from a
 * queue by identity); run passes straight through. kind tells the uses apart.
 */
public final class RunnableTask2 implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableTask2(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        // Forwards to the wrapped task, so logs and debuggers show the inner task's text rather
        // than the wrapper's.
        return task.toString();
    }
}
