/*
 * A single shared instance holding one flag; init only sets the flag to true, so calling it again
 * changes nothing.
 */
package com.welsavex.base;

/**
 * Shared one-time setup that BaseConstants triggers when its static block runs. init may be
 * called again; only the first call counts.
 */
public final class RobolectricUtil {
    public static final RobolectricUtil INSTANCE = new RobolectricUtil();

    /**
     * It is volatile so that a write on one thread is seen by reads on other threads.
     */
    public volatile boolean initialized;

    public final void init() {
        this.initialized = true;
    }
}
