/*
 * Shares one main-thread Handler, created lazily, and checks target dimensions through Glide's
 * Util.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

/** Image loading helpers. */
public final class W00 {
    private static volatile Handler mainHandler;

    private W00() {
    }

    /** The handler of the main thread, created on first use and shared after that. */
    public static Handler f() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // Handler, and the second check inside the lock stops two threads from each creating one.
        if (mainHandler == null) {
            synchronized (W00.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** True when both sides are positive or Integer.MIN_VALUE (the original size). */
    public static boolean i(int width, int height) {
        return com.bumptech.glide.util.Util.isValidDimensions(width, height);
    }
}
