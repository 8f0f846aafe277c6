/*
 * Creates one process-wide Xp at class load. It is backed by an unbounded cached pool whose daemon
 * threads do not keep the process alive.
 */
package com.welsavex.base;

import java.util.concurrent.Executors;

/** The shared dispatcher that Xp hands a block to when its own executor rejects it. */
public final class am {
    /** Runs blocks on a growing pool of daemon threads. */
    public static final Wp b = new Xp(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FallbackDispatcher");
        thread.setDaemon(true);
        return thread;
    }));

    private am() {
    }
}
