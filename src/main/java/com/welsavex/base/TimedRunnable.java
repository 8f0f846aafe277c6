/*
 * When run, posts a new QueuedTask to the queue of the owner's MainThreadController with this
 * runnable as its source, so the task can read both timestamps from it.
 */
package com.welsavex.base;

public final class TimedRunnable implements Runnable {
    public final long timeStamp;
    public final long timeStamp2;
    public final ControllerHolder owner;

    public TimedRunnable(ControllerHolder owner, long timeStamp, long timeStamp2) {
        this.owner = owner;
        this.timeStamp = timeStamp;
        this.timeStamp2 = timeStamp2;
    }

    @Override
    public final void run() {
        TaskQueue queue = ((MainThreadController)this.owner.controller).obtainQueue();
        QueuedTask task = new QueuedTask(27);
        task.source = this;
        queue.enqueue(task);
    }
}
