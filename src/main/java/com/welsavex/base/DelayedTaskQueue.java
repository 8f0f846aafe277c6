/*
 * Keeps a task heap together with its own clock value.
 */
package com.welsavex.base;

/**
 * The delayed tasks of one event loop. timeNow is the queue clock in nanoseconds; it only moves
 * forward, and no queued task is earlier than it.
 */
public final class DelayedTaskQueue extends SyncHeap {
    public long timeNow;

    public DelayedTaskQueue(long timeNow) {
        // Sets the starting clock; callers only ever move it forward.
        this.timeNow = timeNow;
    }
}
