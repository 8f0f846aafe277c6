/*
 * Guards worker-only work by comparing the current thread with the thread field. That field must
 * be set before any check can pass, and while it is null every call throws.
 */
package com.welsavex.base;

/**
 * The measurement worker. thread is the thread it runs on; checkOnWorker throws when called from
 * any other thread.
 */
public class WorkerThread extends Component implements WorkerCheck {
    public Thread thread;

    @Override
    public void checkOnWorker() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Sends nothing itself: only verifies that the caller is on the worker thread. */
    public void flush() {
        this.checkOnWorker();
    }
}
