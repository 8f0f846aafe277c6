/*
 * A static check to call at the start of code that must run on the main thread.
 */
package com.welsavex.base;

import android.os.Looper;

/** Guards code that may only run on the main thread. */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    /** Throws IllegalStateException when called off the main thread. */
    public static void check() {
        // A thread without a looper has a null myLooper, which also fails this comparison and
        // throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
