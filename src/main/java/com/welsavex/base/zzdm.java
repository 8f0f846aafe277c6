/*
 * Passes a result bundle from the delivering thread to threads blocked in await, using this
 * object's monitor.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * Receives a result bundle from the measurement service; n delivers it (null when there is none)
 * and wakes the threads waiting in await.
 */
public class zzdm {
    private Bundle result;
    private boolean delivered;

    public synchronized void n(Bundle bundle) {
        this.result = bundle;
        // The flag, not the bundle, marks delivery, so a null bundle still ends the wait.
        this.delivered = true;
        notifyAll();
    }

    /** The delivered bundle, waiting at most timeoutMillis for it; null when none came. */
    public synchronized Bundle await(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!this.delivered) {
            // Recomputed after each wake-up, because wait can return early; a timeout of zero or
            // less returns null at once unless the bundle has already been delivered.
            long left = end - System.currentTimeMillis();
            if (left <= 0L) {
                return null;
            }
            wait(left);
        }
        return this.result;
    }
}
