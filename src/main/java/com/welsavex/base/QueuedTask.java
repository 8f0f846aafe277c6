/*
 * Carries a kind and the object that queued it through a TaskQueue as a Runnable; run is empty, so
 * executing it changes nothing.
 */
package com.welsavex.base;

/**
 * A unit of work handed to a TaskQueue. kind tells the queue's consumer what the task is about and
 * source is the object that queued it; the task itself does no work when run.
 */
public final class QueuedTask implements Runnable {
    public final int kind;
    public Object source;

    public QueuedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
