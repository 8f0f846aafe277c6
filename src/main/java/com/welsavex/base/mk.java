/*
 * Holds one process-wide fallback delay, created when the class is first loaded.
 */
package com.welsavex.base;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The shared delay that Xp falls back on when its executor cannot schedule a block. */
public final class mk {
    /** Runs delayed blocks on one daemon thread. */
    public static final Wk r = new Xp(new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "DefaultDelay");
        // A daemon thread, so that a pending delay never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    }));

    private mk() {
    }
}
