package com.welsavex.base;

/** The measurement worker, as far as a check that the caller runs on it. */
public interface WorkerCheck {
    /** Throws IllegalStateException when the current thread is not the worker. */
    void checkOnWorker();
}
