/*
 * Pairs the inherited executor holder with a scheduled executor that is used only to time delays.
 */
package com.welsavex.base;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Waits on scheduledExecutor only: when a delay is up the work itself is handed to the shared
 * background executor.
 */
public final class DelegatingScheduler extends ExecutorHolder {
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingScheduler(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }
}
