/*
 * Lazily builds a fixed-size pool of daemon threads and forwards every task to it.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An Executor running its tasks on at most size background threads. The threads are created on
 * the first task, not when the pool is built.
 */
public final class WorkPool implements Executor {
    public final int size;
    private ExecutorService pool;

    public WorkPool(int size) {
        this.size = size;
    }

    @Override
    public final void execute(Runnable task) {
        ExecutorService service;
        // The lock makes concurrent first calls agree on a single pool. The task itself is
        // submitted outside the lock, so one submit does not hold up other callers.
        synchronized (this) {
            if (pool == null) {
                pool = Executors.newFixedThreadPool(size, runnable -> {
                    Thread thread = new Thread(runnable, "WorkPool");
                    // Daemon threads do not keep the JVM alive, and nothing here shuts the pool
                    // down.
                    thread.setDaemon(true);
                    return thread;
                });
            }
            service = pool;
        }
        service.execute(task);
    }
}
