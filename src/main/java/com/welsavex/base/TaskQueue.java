/*
 * Declares the single call for handing a task to a serial queue.
 */
package com.welsavex.base;

/**
 * A queue that runs the tasks given to it, in order, on its own thread.
 */
public interface TaskQueue {
    void enqueue(Runnable task);
}
